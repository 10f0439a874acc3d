package com.cysanix.football.data.common.rx

import io.reactivex.Scheduler

/**
 * The RxJava 2 schedulers the screens and repositories subscribe and observe on.
 */
interface IRx2Schedulers {
    fun io(): Scheduler
    fun ui(): Scheduler
    fun mainThread(): Scheduler
    fun subscribeScheduler(): Scheduler
    fun observeScheduler(): Scheduler
}

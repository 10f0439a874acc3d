package com.cysanix.football.data.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * RxJava 2 schedulers: work on the io pool, results on Android's main thread.
 */
open class Schedulers2 : IRx2Schedulers {
    override fun io(): Scheduler = io.reactivex.schedulers.Schedulers.io()
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
    override fun mainThread(): Scheduler = ui()
    override fun subscribeScheduler(): Scheduler = io()
    override fun observeScheduler(): Scheduler = ui()
}

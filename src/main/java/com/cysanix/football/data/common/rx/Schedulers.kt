package com.cysanix.football.data.common.rx

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

/**
 * RxJava 1 schedulers. Callers read them both as properties (io, mainThread) and as functions.
 */
open class Schedulers {
    val io: Scheduler get() = rx.schedulers.Schedulers.io()
    val mainThread: Scheduler get() = AndroidSchedulers.mainThread()

    // The train screens' requests walk the io pool like the other feeds.
    val walkerScheduler: Scheduler get() = io

    fun io(): Scheduler = io
    fun ui(): Scheduler = mainThread
    fun mainThread(): Scheduler = mainThread
    fun computation(): Scheduler = rx.schedulers.Schedulers.computation()
    fun trampoline(): Scheduler = rx.schedulers.Schedulers.trampoline()
}

package com.cysanix.network.core.resource

import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Emits the local data as loading, fetches the remote data when shouldFetch says so, saves it and
 * emits the data read back from local storage as a success. A failed fetch emits an error with the
 * local data. Starts as soon as it is built; disposing downstream stops it.
 */
abstract class NetworkBoundResource<T>(
    private val emitter: ObservableEmitter<Resource<T>>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val computationScheduler: Scheduler
) {

    abstract fun getLocal(): Single<T>

    abstract fun getRemote(): Single<T>

    abstract fun shouldFetch(data: T?): Boolean

    abstract fun saveCallResult(data: T?)

    private val disposables = CompositeDisposable()

    init {
        emitter.setCancellable { disposables.clear() }
        disposables.add(getLocal()
            .map { Optional(it) }
            .onErrorReturn { Optional(null) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { local -> onLocal(local.value) })
    }

    private fun onLocal(local: T?) {
        emitter.onNext(Resource.loading(local))
        if (!shouldFetch(local)) {
            emitter.onNext(Resource.success(local))
            emitter.onComplete()
            return
        }
        disposables.add(getRemote()
            .subscribeOn(ioScheduler)
            .observeOn(computationScheduler)
            .doOnSuccess { saveCallResult(it) }
            .flatMap { remote -> getLocal().onErrorReturn { remote } }
            .observeOn(uiScheduler)
            .subscribe({
                emitter.onNext(Resource.success(it))
                emitter.onComplete()
            }, {
                emitter.onNext(Resource.error(local, it))
                emitter.onComplete()
            }))
    }

    private class Optional<T>(val value: T?)
}

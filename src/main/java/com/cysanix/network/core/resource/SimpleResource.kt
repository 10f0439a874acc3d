/*
 * Runs a single fetch from a subclass-supplied Single and reports it through the emitter as
 * Resource states. Constructing the object starts the work: it emits loading with previousData,
 * then one success or error, then completes. Cancelling the Observable clears the subscription.
 */
package com.cysanix.network.core.resource

import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

abstract class SimpleResource<T>(
    private val previousData: T?,
    private val emitter: ObservableEmitter<Resource<T>>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    abstract fun getData(): Single<T>

    private val disposables = CompositeDisposable()

    init {
        disposables.add(fetchData()
            .doOnSubscribe {
                emitter.onNext(Resource.loading(previousData))
            }
            .doOnSuccess { r ->
                emitter.onNext(r)
                emitter.onComplete()
            }
            .subscribe())
        emitter.setCancellable { disposables.clear() }
    }

    private fun fetchData(): Single<Resource<T>> {
        return getData()
            .map { Resource.success<T>(it) }
            .onErrorReturn { e ->
                Resource.error(previousData, e)
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }
}

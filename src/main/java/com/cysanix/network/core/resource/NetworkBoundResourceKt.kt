package com.cysanix.network.core.resource

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Wrapper for network bound resources. Works like a combination of [Single] with built in local
 * storage to build a [Resource] Observable.
 *
 * @param getRemote A function to provide a [Single] which emits the remote data.
 * @param saveCallResult Function that will store the result of the remote call.
 * @param shouldFetch Function to determine whether to re-fetch data or not.
 * @param getLocal A function to provide a [Single] which emits the local data.
 *
 * @return A [Resource] [Observable] that emits the current state of data.
 */
fun <T> networkBoundResource(
    getLocal: () -> Single<T>,
    getRemote: () -> Single<T>,
    saveCallResult: (data: T?) -> Unit,
    shouldFetch: (data: T?) -> Boolean = { true }
): Observable<Resource<T>> = Observable.create { emitter ->
    object : NetworkBoundResource<T>(
        emitter,
        Schedulers.io(),
        AndroidSchedulers.mainThread(),
        Schedulers.computation()
    ) {
        // Each override forwards to the lambda parameter of the same name captured from the
        // enclosing function.
        override fun getLocal(): Single<T> = getLocal.invoke()

        override fun getRemote(): Single<T> = getRemote.invoke()

        // The default shouldFetch returns true for any data, including null.
        override fun shouldFetch(data: T?): Boolean = shouldFetch.invoke(data)

        override fun saveCallResult(data: T?) = saveCallResult.invoke(data)
    }
}

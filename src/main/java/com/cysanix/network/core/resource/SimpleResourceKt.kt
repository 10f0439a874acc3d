/*
 * Turns a Single into an Observable of Resource states through SimpleResource, and keeps earlier
 * data visible while loading or after an error.
 */
package com.cysanix.network.core.resource

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

inline fun <reified T> Single<T>.toResource(previousData: T? = null) = Observable.create<Resource<T>> { emitter ->
    object : SimpleResource<T>(previousData, emitter, Schedulers.io(), AndroidSchedulers.mainThread()) {
        override fun getData(): Single<T> {
            return this@toResource
        }

    }
}

inline fun <reified T> Observable<Resource<T>>.retainDataOnLoadingAndError(previousData: T?): Observable<Resource<T>> = map { r ->
    when (r.status) {
        // A loading or error state with null data gets previousData instead; a success passes
        // through unchanged, even when its data is null.
        ResourceStatus.LOADING, ResourceStatus.ERROR -> {
            if (r.data == null) {
                r.copy(data = previousData)
            } else r
        }
        else -> r
    }
}

package com.cysanix.video.core

/**
 * Receives the outcome of an asynchronous request: one of the two methods is called once.
 */
interface Callback<T> {
    fun success(result: Result<T>)

    fun failure(exception: Exception)
}

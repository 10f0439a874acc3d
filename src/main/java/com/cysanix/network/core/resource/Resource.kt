package com.cysanix.network.core.resource

/**
 * The state of a piece of data that is fetched: loading (with what was there before), a success
 * with the data, or an error with the previous data and what went wrong.
 */
data class Resource<T>(val status: ResourceStatus, val data: T?, val error: Throwable? = null) {

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data)

        fun <T> error(data: T?, error: Throwable): Resource<T> = Resource(ResourceStatus.ERROR, data, error)

        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data)
    }
}

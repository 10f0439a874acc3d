/*
 * The three states a Resource can report to its observers.
 */
package com.cysanix.network.core.resource

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}

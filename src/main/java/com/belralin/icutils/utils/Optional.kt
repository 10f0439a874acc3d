/*
 * Holds a possibly null value of type T inside a wrapper object.
 */
package com.belralin.icutils.utils

class Optional<T>(
    val value: T?
)

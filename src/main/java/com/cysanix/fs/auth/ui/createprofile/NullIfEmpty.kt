/*
 * Returns null for an empty string, otherwise the string itself.
 */
package com.cysanix.fs.auth.ui.createprofile

fun String.nullIfEmpty() = if (length == 0) {
    null
} else {
    this
}

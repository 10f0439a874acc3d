/*
 * Maps each gender label shown in the UI to its single-letter code.
 */
package com.cysanix.fs.auth.ui.common

internal val genderOptions =
    mapOf(
        "Male" to "M",
        "Female" to "F",
        "Prefer not to say" to "U",
    )

/*
 * Holds the platform's email-address pattern as a plain regex string.
 */
package com.cysanix.fanscore2.ui.common

import android.util.Patterns

object ValidationHelper {
    val EMAIL_REGEX: String = Patterns.EMAIL_ADDRESS.pattern()
}

/*
 * Locked account; the optional reason also becomes the exception's message.
 */
package com.cysanix.fs.auth.data.exception

class AccountLockedException(val reason: String?) : Exception(reason)

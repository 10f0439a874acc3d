/*
 * Login result with a nullable token; customActionData defaults to null.
 */
package com.cysanix.auth.common

interface LoginResponse {
    val token: String?

    val customActionData: CustomActionData?
        get() = null
}

package com.cysanix.auth.common

interface LoginResponse {
    val token: String?

    fun getCustomActionData(): CustomActionData? {
        return null
    }
}

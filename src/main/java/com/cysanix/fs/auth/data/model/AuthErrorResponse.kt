package com.cysanix.fs.auth.data.model

/**
 * The auth server's error body: a message, and per client the reason given for it.
 */
class AuthErrorResponse(val message: String?, val data: Data?) {
    class Data(val clients: Map<String, String>?)
}

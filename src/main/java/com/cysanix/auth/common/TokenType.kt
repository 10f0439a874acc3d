package com.cysanix.auth.common

/**
 * What a provider's stored token is: a JWT that is sent as the auth header and checked for
 * expiry, or a session id that is sent as the session header and renewed by logging in again.
 */
enum class TokenType {
    JWT,
    SESSION_ID
}

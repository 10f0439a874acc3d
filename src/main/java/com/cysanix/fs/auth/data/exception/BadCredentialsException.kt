package com.cysanix.fs.auth.data.exception

/**
 * Sign-in refused; errors holds the server's reason for each client.
 */
class BadCredentialsException(val errors: List<String>) : Exception()

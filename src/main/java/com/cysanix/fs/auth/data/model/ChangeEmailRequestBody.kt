/*
 * Request body of the change e-mail call: new address and password.
 */
package com.cysanix.fs.auth.data.model

class ChangeEmailRequestBody(val email: String, val password: String)

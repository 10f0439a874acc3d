/*
 * Request body of the password reset call: the account's e-mail.
 */
package com.cysanix.fs.auth.data.model

class ForgotPasswordRequestBody(val email: String)

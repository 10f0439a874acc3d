/*
 * Request body of the change password call: old and new passwords.
 */
package com.cysanix.fs.auth.data.model

class ChangePasswordRequestBody(val oldPassword: String, val newPassword: String)

/*
 * Request body for updating one client's email and optional SMS opt-in.
 */
package com.cysanix.fs.profile.data.model

internal class ContactPreferenceRequestBody(val email: Boolean, val sms: Boolean?)

package com.cysanix.fs.profile.data.model

/**
 * Only the fields that are not null are sent, so a partial update leaves the rest as they are.
 */
internal class UpdateProfileRequestBody(
    val firstName: String? = null,
    val lastName: String? = null,
    val screenName: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val town: String? = null,
    val county: String? = null,
    val country: String? = null,
    val postcode: String? = null,
    val avatar: String? = null
)

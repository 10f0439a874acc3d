/*
 * Holds one fan's profile fields as plain values. Only the numeric id is required; every other
 * constructor field is optional and defaults to null.
 */
package com.cysanix.fs.profile.domain

import com.cysanix.fs.profile.data.model.FavouriteTeamNetworkModel

/**
 * The signed-in fan's FanScore profile as the profile server sends it.
 */
class UserProfile(
    val id: Long,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val screenName: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val avatarUrl: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val town: String? = null,
    val county: String? = null,
    val country: String? = null,
    val postcode: String? = null
) {
    /**
     * Declared outside the constructor, so no caller can pass a team in, and it starts as null.
     */
    internal val favouriteTeam: FavouriteTeamNetworkModel? = null
}

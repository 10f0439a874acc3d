/*
 * Holds a list of team options, empty when constructed without arguments.
 */
package com.cysanix.fs.profile.data.model

internal class FavouriteTeamOptionsNetworkModel (
    val options: List<FavouriteTeamNetworkModel> = emptyList()
)

/*
 * A favourite team as the server sends it; metaData may be absent.
 */
package com.cysanix.fs.profile.data.model

internal class FavouriteTeamNetworkModel(
    val id: Int,
    val name: String,
    val metaData: FavouriteTeamMetaDataNetworkModel? = null
)

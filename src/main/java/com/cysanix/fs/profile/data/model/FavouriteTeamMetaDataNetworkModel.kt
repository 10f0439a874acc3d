/*
 * Holds two optional string identifiers, both null unless given.
 */
package com.cysanix.fs.profile.data.model

internal class FavouriteTeamMetaDataNetworkModel(
    val optaId: String? = null,
    val compId: String? = null
)

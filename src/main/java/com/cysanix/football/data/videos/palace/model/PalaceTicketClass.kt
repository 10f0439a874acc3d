/*
 * Gson maps the JSON key "occasiondescription" onto one read-only string property.
 */
package com.cysanix.football.data.videos.palace.model

import com.google.gson.annotations.SerializedName

class PalaceTicketClass(
    @SerializedName("occasiondescription")
    val occasionDescription: String
)

/*
 * Gson model for one feed page, mapping the JSON keys itemData and pagingData onto items and
 * pagination.
 */
package com.cysanix.video.stream.core.models

import com.google.gson.annotations.SerializedName

class CloudMatrixFeedResponse(
        @SerializedName("itemData")
        val items: List<CloudMatrixItem>,
        @SerializedName("pagingData")
        val pagination: CloudMatrixPagingData
)

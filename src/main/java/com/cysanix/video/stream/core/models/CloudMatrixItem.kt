/*
 * Model for one feed entry, grouping its id with its media, metadata and publication details.
 */
package com.cysanix.video.stream.core.models

class CloudMatrixItem(
        val id: String,
        val mediaData: CloudMatrixItemMediadata,
        val metaData: CloudMatrixItemMetadata,
        val publicationData: CloudMatrixItemPublicationData
)

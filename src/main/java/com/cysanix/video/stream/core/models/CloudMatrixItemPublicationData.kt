package com.cysanix.video.stream.core.models

/**
 * When an item was published (ISO-8601 UTC) and whether it is free to watch.
 */
class CloudMatrixItemPublicationData(
    val releaseFrom: String?,
    val free: Boolean
)

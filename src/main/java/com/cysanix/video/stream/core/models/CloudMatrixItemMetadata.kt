package com.cysanix.video.stream.core.models

/**
 * A catalogue item's text: its title, description and tags.
 */
class CloudMatrixItemMetadata(
    val title: String,
    val body: String?,
    val tags: List<String>?
)

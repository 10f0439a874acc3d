package com.cysanix.video.stream.core.models

/**
 * The playable entry of a catalogue item and its picture.
 */
class CloudMatrixItemMediadata(
    val entryId: String,
    val thumbnailUrl: String?
)

package com.cysanix.video.stream.core.models

/**
 * Where a feed page stands: its index (from 0) and how many pages there are.
 */
class CloudMatrixPagingData(
    val pageIndex: Long,
    val pageCount: Long
)

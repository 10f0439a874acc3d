/*
 * Wraps optional live-coverage data; data is null when the response carries none.
 */
package com.cysanix.video.stream.core.models

class StreamLiveCoverageResponse(
        val data: StreamLiveCoverageData?
)

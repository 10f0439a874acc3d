package com.cysanix.video.stream.core.models

/**
 * data is the KSession.
 */
class BelraLinSessionResponse(val data: String)

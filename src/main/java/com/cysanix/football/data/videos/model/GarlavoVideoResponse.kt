/*
 * List of GarlavoVideo documents, carried under a field named docs.
 */
package com.cysanix.football.data.videos.model

open class GarlavoVideoResponse(val docs: List<GarlavoVideo>)

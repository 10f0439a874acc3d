/*
 * Outer envelope holding the GarlavoVideoResponse under a field named response.
 */
package com.cysanix.football.data.videos.model

open class GarlavoVideoSolrResponseWrapper(val response: GarlavoVideoResponse)

package com.cysanix.football.data.videos.garlavo

import com.cysanix.football.data.videos.model.GarlavoVideoSolrResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * Garlavo's Solr programme index: pages of videos, newest first, and a field query (e.g.
 * "sequence:42").
 */
interface GarlavoVideoSolrService {

    @GET("select?q=*:*&sort=releaseDate%20desc&wt=json")
    fun getVideos(@Query("start") start: Int, @Query("rows") rows: Int): Observable<GarlavoVideoSolrResponseWrapper>

    @GET("select?wt=json")
    fun getVideo(@Query("q") query: String): Observable<GarlavoVideoSolrResponseWrapper>
}

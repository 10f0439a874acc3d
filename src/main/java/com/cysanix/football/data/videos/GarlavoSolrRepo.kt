/*
 * Exposes the Solr video service as raw Garlavo models instead of the Video type. A paged request
 * passes the inner response through unchanged. A single lookup queries by sequence and keeps only
 * the first matching document. Both map the service's wrapper Observable through a stateless Func1
 * object.
 */
package com.cysanix.football.data.videos

import com.cysanix.football.BaseContext
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.data.videos.model.GarlavoVideoResponse
import com.cysanix.football.data.videos.model.GarlavoVideoSolrResponseWrapper
import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService
import rx.Observable
import rx.functions.Func1

class GarlavoSolrRepo(var baseContext: BaseContext,
                      var garlavoVideoSolrService: GarlavoVideoSolrService) {

    fun getVideos(start: Int, items: Int): Observable<GarlavoVideoResponse>{
        return garlavoVideoSolrService.getVideos(start, items).map(ResponseMapper)
    }

    fun getVideo(id: String): Observable<GarlavoVideo?> {
        // The id is sent as a sequence query, so id 42 becomes "sequence:42".
        return garlavoVideoSolrService.getVideo("sequence:$id").map(FirstVideoMapper)
    }

    object ResponseMapper : Func1<GarlavoVideoSolrResponseWrapper, GarlavoVideoResponse> {
        override fun call(wrapper: GarlavoVideoSolrResponseWrapper): GarlavoVideoResponse {
            return wrapper.response
        }

    }

    object FirstVideoMapper : Func1<GarlavoVideoSolrResponseWrapper, GarlavoVideo?> {
        override fun call(wrapper: GarlavoVideoSolrResponseWrapper): GarlavoVideo? {
            // Yields null when no document matched, and drops any matches after the first.
            return wrapper.response.docs.firstOrNull()
        }
    }
}

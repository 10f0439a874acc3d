/*
 * A Retrofit interface declaring three GET requests on a transport API. Each request returns an
 * RxJava Observable of a TrainServiceResponse wrapper.
 */
package com.cysanix.football.data.travel.train

import com.cysanix.football.data.travel.train.model.TrainServiceResponse
import com.cysanix.football.data.travel.train.model.TrainStation
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface TrainService {

    /**
     * Callers that pass only coordinates send radius 2000.0 and pageSize 3 as query parameters.
     */
    @GET("/provider/transport/v1/stations/geo")
    fun trainStationSearch(
        @Query("latitude") lat: Double,
        @Query("longitude") long: Double,
        @Query("radius") radius: Double = 2000.0,
        @Query("pageSize") pageSize: Int = 3
    ): Observable<TrainServiceResponse<List<TrainStationSearch>>>

    /**
     * The crsCode is placed in the {crsCode} path segment.
     */
    @GET("/provider/transport/v1/stations/{crsCode}")
    fun trainStationInfo(@Path("crsCode") crsCode: String): Observable<TrainServiceResponse<TrainStation>>

    /**
     * The service lookup is nested under the station, so both crsCode and serviceId are needed to
     * build the path.
     */
    @GET("/provider/transport/v1/stations/{crsCode}/{serviceId}")
    fun trainServiceInfo(
        @Path("crsCode") crsCode: String,
        @Path("serviceId") serviceId: String
    ): Observable<TrainServiceResponse<com.cysanix.football.data.travel.train.model.TrainService>>

}

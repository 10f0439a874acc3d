/*
 * A thin repository over the Retrofit train service. Each method hands its arguments to a single
 * service call and returns that Observable unchanged.
 */
package com.cysanix.football.data.travel.train

import android.location.Location
import com.cysanix.football.data.travel.train.model.TrainServiceResponse
import com.cysanix.football.data.travel.train.model.TrainStation
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import rx.Observable

class TrainRepo(private val trainService: TrainService) {

    /**
     * Only the latitude and longitude of the Location are used, so the service's default radius
     * and page size apply.
     */
    fun findStationsNear(location: Location): Observable<TrainServiceResponse<List<TrainStationSearch>>>
            = trainService.trainStationSearch(location.latitude, location.longitude)

    fun getTrainStation(crsCode: String): Observable<TrainServiceResponse<TrainStation>>
            = trainService.trainStationInfo(crsCode)

    /**
     * The model type is fully qualified because its name clashes with this package's TrainService
     * interface.
     */
    fun getTrainService(crsCode: String, serviceId: String): Observable<TrainServiceResponse<com.cysanix.football.data.travel.train.model.TrainService>>
            = trainService.trainServiceInfo(crsCode, serviceId)
}

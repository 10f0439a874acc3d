/*
 * Retrofit interface that issues a GET for a banner JSON file under motm/.
 */
package com.cysanix.fs.motm.data.banner.network

import com.cysanix.fs.motm.data.banner.network.model.BannerNetworkModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BannerService {

    /**
     * The argument fills the {team} segment, so callers pass a file name.
     */
    @GET("motm/{team}")
    fun getBanners(@Path("team") fileName: String): Single<BannerNetworkModel>

}

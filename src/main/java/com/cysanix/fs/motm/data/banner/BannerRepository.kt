/*
 * Fetches banner data through BannerService and maps the network model into the domain Banner.
 */
package com.cysanix.fs.motm.data.banner

import com.cysanix.fs.motm.MotmConstants
import com.cysanix.fs.motm.domain.Banner
import com.cysanix.fs.motm.data.banner.network.BannerService
import io.reactivex.Single

class BannerRepository internal constructor(private val bannerService: BannerService) {
    fun getBanners(): Single<Banner> {
        // The requested file name is the MotmConstants banner path with .json appended.
        return bannerService.getBanners("${MotmConstants.BannerPaths.getBannerPath()}.json")
                .map { Banner.from(it) }
    }
}

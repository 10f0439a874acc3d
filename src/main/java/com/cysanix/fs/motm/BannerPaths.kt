package com.cysanix.fs.motm

import android.app.Application
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.motm.data.banner.BannerRepository
import com.cysanix.fs.motm.data.banner.network.BannerService
import com.cysanix.fs.motm.data.motm.MotmRepository
import com.cysanix.fs.motm.data.motm.network.MotmService
import com.cysanix.fs.motm.ui.R
import com.cysanix.network.core.ICNetwork

/**
 * The Man of the Match library's entry: where the sponsor banners are kept and the repositories
 * that read them and the polls. init(app) runs before any of them is used.
 */
object BannerPaths {
    private lateinit var appContext: Application

    fun init(app: Application) {
        appContext = app
    }

    /**
     * The banner file is named after the FanScore client, so each club gets its own.
     */
    fun getBannerPath(): String = appContext.getString(R.string.fanscore_client_id)

    fun motmRepository(): MotmRepository = motmRepository

    fun bannerRepository(): BannerRepository = bannerRepository

    private val motmRepository: MotmRepository by lazy {
        MotmRepository(
            ICNetwork.getService(appContext.getString(R.string.fanscore_motm_core__motm_url), MotmService::class.java),
            AuthHolder.getAuthRepository(),
            appContext.getString(R.string.fanscore_client_id)
        )
    }

    private val bannerRepository: BannerRepository by lazy {
        BannerRepository(ICNetwork.getService(appContext.getString(R.string.fanscore_content_cdn_url), BannerService::class.java))
    }
}

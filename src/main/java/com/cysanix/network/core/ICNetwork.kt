/*
 * Shares one configured HTTP stack across the app. init stores the Application, the image
 * indicator flag and the interceptor list, builds a default OkHttpClient from them, and then tries
 * to install an updated security provider. getService and getImageLoader both check
 * applyPreconditions first, so init must run before either one. They reuse cached objects: one
 * Retrofit per base URL and a single Picasso, which always downloads through the default client.
 */
package com.cysanix.network.core

import android.annotation.SuppressLint
import android.app.Application
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import logging.errors.ErrorLog
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ICNetwork {

    private lateinit var defaultClient: OkHttpClient
    private var imageIndicatorEnabled: Boolean = false
    private lateinit var interceptors: List<Interceptor>

    /**
     * Keyed only by base URL, so the first call for a URL fixes the client that its Retrofit uses.
     */
    private val retrofits: MutableMap<String, Retrofit> = mutableMapOf()

    @SuppressLint("StaticFieldLeak")
    private var picasso: Picasso? = null

    private lateinit var app: Application

    fun init(
        app: Application,
        imageIndicatorEnabled: Boolean = false,
        interceptors: List<Interceptor> = listOf()
    ) {
        this.app = app
        this.imageIndicatorEnabled = imageIndicatorEnabled
        this.interceptors = interceptors
        // Must follow the assignments above, since getDefaultClient reads app.cacheDir and
        // interceptors.
        defaultClient = getDefaultClient()
        disableSSLV3ForPreAndroid5Devices(app)
    }

    // Installs an up-to-date security provider through Google Play Services
    private fun disableSSLV3ForPreAndroid5Devices(application: Application) {
        // Failures are only logged and not rethrown, so init still completes on devices without
        // usable Google Play Services.
        try {
            ProviderInstaller.installIfNeeded(application)
        } catch (e: GooglePlayServicesRepairableException) {
            ErrorLog.log("Google Play Services not installed up-to-date, or enabled.")
        } catch (e: GooglePlayServicesNotAvailableException) {
            ErrorLog.log("Google Play Services not available.")
        }
    }

    fun <T> getService(url: String, clazz: Class<T>, client: OkHttpClient? = null): T {
        applyPreconditions()

        val okHttpClient = client ?: defaultClient

        // A later call with the same url but a different client gets this cached Retrofit with its
        // original client.
        val retrofit = retrofits.getOrPut(url) {
            Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        return retrofit.create(clazz)
    }

    fun getImageLoader(): Picasso {
        applyPreconditions()

        if (picasso == null) {
            picasso = Picasso.Builder(app.applicationContext).downloader(OkHttp3Downloader(defaultClient)).indicatorsEnabled(imageIndicatorEnabled).build()
        }

        return picasso!!
    }

    private fun getDefaultClient(): OkHttpClient {
        // The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes, in an OkHttpCache
        // folder under the app cache directory.
        val cache = Cache(File(app.cacheDir, "OkHttpCache"), (50 * 1024 * 1024).toLong())

        val builder = OkHttpClient.Builder().cache(cache)
        interceptors.forEach { builder.addInterceptor(it) }

        return builder.build()
    }

    private fun applyPreconditions() {
        // Only app is checked, because init assigns it before anything else.
        if (!ICNetwork::app.isInitialized) {
            throw IllegalArgumentException("Must call ICNetwork.init() to perform any network operations")
        }
    }
}

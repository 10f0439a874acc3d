/*
 * Keeps the SDK's global settings in one singleton and builds player fragments once they are set.
 * init stores the application, URLs and credentials, then marks the SDK initialised.
 * getSdkPlayerFragment refuses to run before that. The services and session repository are built
 * lazily from the stored values on first access, and later init calls do not rebuild them.
 */
package com.cysanix.video.stream.core

import android.app.Application
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.stream.core.data.session.StreamSdkSessionRepository
import com.cysanix.video.stream.core.service.CloudMatrixService
import com.cysanix.video.stream.core.service.SessionService
import com.cysanix.video.stream.ui.video.StreamSdkPlayerFragment

object ICStreamSdk {
    var isInitialised = false

    internal lateinit var app: Application
    internal lateinit var serverUrl: String
    internal lateinit var configId: String
    internal lateinit var partnerId: String
    internal lateinit var cloudMatrixBaseUrl: String
    internal lateinit var cloudMatrixUser: String
    internal lateinit var cloudMatrixKey: String
    internal lateinit var cloudMatrixTarget: String
    internal var cloudMatrixSessionBaseUrl: String? = null

    /**
     * Reading this before init throws, because cloudMatrixBaseUrl is still an unset lateinit.
     */
    internal val cloudMatrixService: CloudMatrixService by lazy {
        ICNetwork.getService(cloudMatrixBaseUrl, CloudMatrixService::class.java)
    }

    // Null when no session base URL was passed to init
    val sessionService: SessionService? by lazy {
        // lazy caches its result, so a read before init stores null permanently, even if init
        // later passes a URL.
        cloudMatrixSessionBaseUrl?.let {
            ICNetwork.getService(it, SessionService::class.java)
        }
    }

    /**
     * Takes whatever sessionService holds at first access, which may be null.
     */
    internal val sessionRepository: StreamSdkSessionRepository by lazy {
        StreamSdkSessionRepository(sessionService)
    }

    fun init(
        app: Application,
        serverUrl: String,
        configId: String,
        partnerId: String,
        cloudMatrixBaseUrl: String,
        cloudMatrixUser: String,
        cloudMatrixKey: String,
        cloudMatrixTarget: String,
        cloudMatrixSessionBaseUrl: String? = null
    ) {
        ICStreamSdk.app = app
        ICStreamSdk.serverUrl = serverUrl
        ICStreamSdk.configId = configId
        ICStreamSdk.partnerId = partnerId
        ICStreamSdk.cloudMatrixBaseUrl = cloudMatrixBaseUrl
        ICStreamSdk.cloudMatrixUser = cloudMatrixUser
        ICStreamSdk.cloudMatrixKey = cloudMatrixKey
        ICStreamSdk.cloudMatrixTarget = cloudMatrixTarget
        ICStreamSdk.cloudMatrixSessionBaseUrl = cloudMatrixSessionBaseUrl

        // Set after every field is assigned, so a true flag means the lateinit values are
        // readable.
        isInitialised = true
    }

    fun getSdkPlayerFragment(
        entryId: String,
        isLive: Boolean,
        izSession: String?,
        contentName: String?,
        kSession: String?
    ): StreamSdkPlayerFragment {
        // Only the flag is checked, and the error is the same type an unset lateinit read would
        // raise.
        if (!isInitialised) {
            throw UninitializedPropertyAccessException("ICStreamSdk library not initialised.")
        }

        return StreamSdkPlayerFragment.newInstance(
            entryId = entryId,
            isLive = isLive,
            izSession = izSession,
            contentName = contentName,
            kSession = kSession
        )
    }
}

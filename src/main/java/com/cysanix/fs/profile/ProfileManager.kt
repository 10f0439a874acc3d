/*
 * Holds one process-wide ProfileRepository built from the application context and an auth
 * repository. init must run before profileRepository is read, because the lateinit fields stay
 * unset until then. Calling init again replaces the repository with a new one.
 */
package com.cysanix.fs.profile

import android.app.Application
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.profile.R
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.profile.data.local.ProfileStorage
import com.cysanix.fs.profile.data.network.ProfileService
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ProfileManager {
    private lateinit var appContext: Application
    private lateinit var authRepo: AuthRepository
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var profileRepository: ProfileRepository

    fun init(
        appContext: Application,
        authRepository: AuthRepository,
        allowAnonToken: Boolean = true,
        shouldSyncClientFavouriteTeam: Boolean = true
    ) {
        this.appContext = appContext
        this.authRepo = authRepository
        // The service base URL and the client id come from string resources. Repository work is
        // subscribed on the io scheduler and observed on the Android main thread.
        profileRepository = ProfileRepository(
            service = ICNetwork.getService(
                this.appContext.getString(R.string.fanscore_profile_core__profile_url),
                ProfileService::class.java
            ),
            authRepo = authRepo,
            storage = ProfileStorage(appContext),
            clientId = this.appContext.getString(R.string.fanscore_client_id),
            allowAnonToken = allowAnonToken,
            shouldSyncClientFavouriteTeam = shouldSyncClientFavouriteTeam,
            subscriberScheduler = Schedulers.io(),
            observerScheduler = AndroidSchedulers.mainThread()
        )
    }
}

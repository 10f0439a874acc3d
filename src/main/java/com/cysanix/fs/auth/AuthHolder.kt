package com.cysanix.fs.auth

import android.app.Application
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.data.network.AuthService
import com.cysanix.fs.auth.data.storage.TokenStorage
import com.cysanix.fs.auth.ui.R
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the FanScore client's sign-in: its id and the one AuthRepository, made on first use from
 * the application that FanScore.init (through ClientConfig) or ICAuth hands in.
 */
object AuthHolder {

    private lateinit var app: Application

    private val repository: AuthRepository by lazy {
        AuthRepository(
            app,
            ICNetwork.getService(app.getString(R.string.fanscore_auth_core__auth_url), AuthService::class.java),
            TokenStorage(app),
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )
    }

    fun setApplication(app: Application) {
        this.app = app
    }

    fun getClientId(): String = app.getString(R.string.fanscore_client_id)

    fun getAuthRepository(): AuthRepository = repository

    object ClientConfig {
        fun init(app: Application) = setApplication(app)

        fun getAuthRepository(): AuthRepository = AuthHolder.getAuthRepository()

        fun instance() = this

        fun loggedIn(): BehaviorSubject<Boolean> = getAuthRepository().userIsSignedIn()
    }

    /** The sign-in as the ticket wallet reads it; getInstance and getSession give the same one. */
    val authClient: AuthClient by lazy { AuthClient(repository) }

    fun getInstance(): AuthClient = authClient

    fun getSession(): AuthClient = authClient
}

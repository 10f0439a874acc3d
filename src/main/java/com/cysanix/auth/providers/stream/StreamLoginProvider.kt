package com.cysanix.auth.providers.stream

import android.content.SharedPreferences
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.SocialLoginResponse
import io.reactivex.Single

class StreamLoginProvider(
    private val service: StreamLoginService,
    override val sharedPrefs: SharedPreferences,
    override val tokenType: TokenType
): ICAuthProviderBaseClass() {

    private var shouldRetry = true

    override fun getToken(): Single<String> {
        return refreshToken().map { it.token }
    }

    override fun login(username: String, password: String): Single<LoginResponse> {
        return service.login(username, password)
            .doOnSuccess { handleLoginResponse(it, username, password) }
            .map {
                if (it.customerSession?.token.isNullOrEmpty()) {
                    Exception("No session returned from server")
                }
                it.customerSession?.customerId?.let {
                    setMetadata("prefCustomerId", it)
                }
                return@map it
            }
    }

    override fun socialLogin(response: SocialLoginResponse): Single<LoginResponse> {
        throw UnsupportedOperationException()
    }

    // Without a session the login is retried once; otherwise credentials and token are stored
    private fun handleLoginResponse(response: StreamLoginResponse2, username: String, password: String) {
        if (response.customerSession == null) {
            if (shouldRetry) {
                login(username, password)
                shouldRetry = false
            }
        } else {
            setCredentials(username, password, ICAuthProvider.STREAM)
            setToken(response.customerSession!!.token)
        }
    }

    override fun getFanScoreToken(token: String, deviceId: String, optaId: String): Single<FanScoreLinkResponse> {
        throw UnsupportedOperationException()
    }

}

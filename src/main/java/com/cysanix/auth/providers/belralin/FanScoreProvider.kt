/*
 * Signs a user in to FanScore with an OAuth password grant for the configured client. On success
 * it hands the username, password and access token to the base class. Social login and FanScore
 * linking are not offered by this provider.
 */
package com.cysanix.auth.providers.belralin

import android.content.SharedPreferences
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.SocialLoginResponse
import io.reactivex.Single

class FanScoreProvider(
    private val service: FanScoreLoginService,
    private val clientId: String,
    override val sharedPrefs: SharedPreferences,
    override val tokenType: TokenType
) : ICAuthProviderBaseClass() {
    override fun login(username: String, password: String): Single<LoginResponse> {
        // The grant type is always "password", sent with the clientId given to the constructor.
        return service.login("password", clientId, username, password)
            .doOnSuccess {
                setCredentials(username, password, ICAuthProvider.FANSCORE)
                // The stored token is accessToken; refreshToken and expiresIn are not kept.
                setToken(it.accessToken)
            }
            .map { it }
    }

    override fun socialLogin(response: SocialLoginResponse): Single<LoginResponse> {
        // Both FanScore-only overrides throw UnsupportedOperationException on any call.
        throw UnsupportedOperationException()
    }

    override fun getFanScoreToken(token: String, deviceId: String, optaId: String): Single<FanScoreLinkResponse> {
        throw UnsupportedOperationException()
    }
}

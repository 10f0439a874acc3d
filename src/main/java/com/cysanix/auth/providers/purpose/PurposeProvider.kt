/*
 * Signs a user in with a username and password through the login service. Credentials and token
 * are stored only when the call succeeds: doOnSuccess saves the credentials, tagged with the
 * PURPOSE provider, and the returned token through the base class before the response reaches the
 * subscriber. Social login and fan score token requests are not supported and throw.
 */
package com.cysanix.auth.providers.purpose

import android.content.SharedPreferences
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.SocialLoginResponse
import io.reactivex.Single

class PurposeProvider(
    private val service: PurposeLoginService,
    override val sharedPrefs: SharedPreferences,
    override val tokenType: TokenType
) : ICAuthProviderBaseClass() {
    override fun login(username: String, password: String): Single<LoginResponse> {
        val request = PurposeLoginBody(username, password)

        return service.login(request)
            .doOnSuccess {
                setCredentials(username, password, ICAuthProvider.PURPOSE)
                setToken(it.token)
            }
            .map { it }
    }

    override fun socialLogin(response: SocialLoginResponse): Single<LoginResponse> {
        // The exception is thrown at call time, not emitted as an error through a Single.
        throw UnsupportedOperationException()
    }

    override fun getFanScoreToken(
        token: String,
        deviceId: String,
        optaId: String
    ): Single<FanScoreLinkResponse> {
        throw UnsupportedOperationException()
    }

}

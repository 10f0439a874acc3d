/*
 * Signs users in against the sports service, either with credentials or with a social identity,
 * and exchanges a token for a fan score link. Both sign-in paths take identifiers from the ICAuth
 * singleton and send them with the request. On success they store the access token from the
 * response's data wrapper and emit that data as the login result. Credential login also saves the
 * username and password, while social login saves the provider.
 */
package com.cysanix.auth.providers.sportsAlliance

import android.content.SharedPreferences
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.SocialLoginResponse
import io.reactivex.Single

class SportsAllianceProvider(
    private val service: SportsAllianceLoginService,
    override val sharedPrefs: SharedPreferences,
    override val tokenType: TokenType
) : ICAuthProviderBaseClass() {
    override fun login(username: String, password: String): Single<LoginResponse> {
        // A null optaId or deviceId is sent as an empty string; the login still proceeds.
        val optaId = ICAuth.instance.optaId ?: ""
        val deviceId = ICAuth.instance.deviceId ?: ""

        val request = SportsAllianceLoginRequest(
            username = username,
            password = password,
            optaId = optaId,
            deviceId = deviceId
        )

        return service.login(request)
            .doOnSuccess {
                setCredentials(username, password, ICAuthProvider.SPORTS_ALLIANCE)
                // The token sits inside the response's data wrapper, which is what the map below
                // emits.
                setToken(it.data.accessToken)
            }
            .map { it.data }
    }

    override fun socialLogin(response: SocialLoginResponse): Single<LoginResponse> {
        val deviceId = ICAuth.instance.deviceId ?: ""

        return service.socialLogin(
            deviceId,
            response.id,
            response.name,
            response.email,
            response.provider.type,
            response.token,
            response.secret
        ).doOnSuccess {
            // Saves the provider in place of a username and password, which this path never
            // receives.
            setSocialProvider(response.provider)
            setToken(it.data.accessToken)
        }.map { it.data }
    }

    override fun getFanScoreToken(
        token: String,
        deviceId: String,
        optaId: String
    ): Single<FanScoreLinkResponse> {
        val request = SportsAllianceFanScoreLoginRequest(token, deviceId, optaId)

        // Copies the wrapped token fields into a FanScoreLinkResponse. Unlike the login paths,
        // this method stores no token.
        return service.loginToFanScore(request).map {
            FanScoreLinkResponse(
                it.data.accessToken,
                it.data.tokenType,
                it.data.refreshToken,
                it.data.expiresIn,
                it.data.scope,
                it.data.jti
            )
        }
    }
}

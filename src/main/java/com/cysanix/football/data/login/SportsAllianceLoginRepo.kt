package com.cysanix.football.data.login

import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.isJwtValid
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.social.SocialLoginResponse
import com.cysanix.football.data.common.rx.IRx2Schedulers
import io.reactivex.Single

/**
 * The Sports Alliance account, signed in through the sign-in library (ICAuth, provider
 * SPORTS_ALLIANCE). Its token is a JWT kept as the player's token ("player_jwt"); the linked
 * ticketing account (Palace memberships and tickets) is a claim of that JWT.
 */
class SportsAllianceLoginRepo(
    private val sharedPreferences: SharedPreferences,
    private val rx2Schedulers: IRx2Schedulers
) {

    fun login(username: String, password: String): Single<String> {
        return ICAuth.login(username, password, ICAuthProvider.SPORTS_ALLIANCE)
            .subscribeOn(rx2Schedulers.io())
            .map { it.token ?: "" }
            .doOnSuccess { keepJwt(it) }
    }

    /** Signs in with a social network's profile and token (LinkedIn). */
    fun login(socialLoginResponse: SocialLoginResponse): Single<String> {
        return ICAuth.socialLogin(socialLoginResponse, ICAuthProvider.SPORTS_ALLIANCE)
            .map { it.token ?: "" }
            .doOnSuccess { keepJwt(it) }
    }

    /** The current token from the sign-in library, which refreshes it when it has run out. */
    fun fetchAccessToken(): Single<String> {
        return ICAuth.getToken(ICAuthProvider.SPORTS_ALLIANCE)
            .doOnSuccess { keepJwt(it) }
    }

    fun getJwt(): Single<String> {
        return Single.fromCallable { sharedPreferences.getString("player_jwt", "") ?: "" }
    }

    /** The linked ticketing account's id, or "" when the JWT holds none or is not a JWT. */
    fun getTicketId(): Single<String> {
        return getJwt().map { jwt ->
            if (jwt.isJwtValid()) JWT(jwt).getClaim("linked_ticket_account_id").asString() ?: "" else ""
        }
    }

    fun isLoggedIn(): Boolean = sharedPreferences.getString("player_jwt", "").isJwtValid()

    /** Unlinks the account: the sign-in library forgets it and the kept token goes. */
    fun logout() {
        ICAuth.logout(ICAuthProvider.SPORTS_ALLIANCE).subscribe()
        sharedPreferences.edit().remove("player_jwt").apply()
    }

    fun isLinkedInEnabled(): Boolean {
        return ICAuth.isInitialised && ICAuthSocialProvider.LINKEDIN in ICAuth.defaultSocialProviders
    }

    private fun keepJwt(jwt: String) {
        sharedPreferences.edit().putString("player_jwt", jwt).apply()
    }
}

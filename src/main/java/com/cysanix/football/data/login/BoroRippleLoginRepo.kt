package com.cysanix.football.data.login

import android.content.SharedPreferences
import io.reactivex.Single

/**
 * The Boro Ripple video account: logs in with e-mail and password and keeps the JWT it gets as the
 * player's token ("player_jwt").
 */
class BoroRippleLoginRepo(
    private val sharedPreferences: SharedPreferences,
    private val loginService: BoroRippleLoginService
) {

    fun login(username: String, password: String): Single<String> {
        return loginService.login(username, password, "password")
            .map { it.accessToken }
            .doOnSuccess { sharedPreferences.edit().putString("player_jwt", it).apply() }
    }

    fun isLoggedIn(): Boolean = !sharedPreferences.getString("player_jwt", "").isNullOrBlank()

    /** Unlinks the account: the kept token goes. */
    fun logout() = sharedPreferences.edit().remove("player_jwt").apply()
}

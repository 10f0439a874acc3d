package com.cysanix.football.data.login

import android.content.SharedPreferences
import com.cysanix.football.data.common.rx.Schedulers2
import io.reactivex.Single

/**
 * The Ripple video account: logs in with the account's e-mail and password and keeps the JWT it
 * gets as the player's token ("player_jwt"), which the video session requests carry.
 */
class RippleLoginRepo(
    private val sharedPreferences: SharedPreferences,
    private val loginService: RippleLoginService,
    private val schedulers: Schedulers2
) {

    fun login(username: String, password: String): Single<String> {
        return loginService.login(username, password, "password")
            .subscribeOn(schedulers.io())
            .map { it.accessToken }
            .doOnSuccess { sharedPreferences.edit().putString("player_jwt", it).apply() }
    }

    fun getAccessToken(): String = sharedPreferences.getString("player_jwt", "") ?: ""

    fun isLoggedIn(): Boolean = getAccessToken().isNotBlank()

    /** Unlinks the account: the kept token goes. */
    fun logout() = sharedPreferences.edit().remove("player_jwt").apply()
}

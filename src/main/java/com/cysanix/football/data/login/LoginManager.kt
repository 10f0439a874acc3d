/*
 * Signs a stream account in through StreamLoginService, then requests that account's subscription
 * with the returned token and emits its first service entry. Credentials live in SharedPreferences
 * under two keys and become the default arguments of login.
 */
package com.cysanix.football.data.login

import android.content.SharedPreferences
import com.cysanix.football.data.login.model.StreamLoginBody
import com.cysanix.football.data.login.model.StreamLoginUserInfo
import com.cysanix.football.data.login.model.StreamServiceInfo
import rx.Observable

class LoginManager(
    private val sharedPreferences: SharedPreferences,
    private val streamLoginService: StreamLoginService
) {
    /**
     * The defaults read the stored values at call time, so login() with no arguments uses whatever
     * setCredentials last saved.
     */
    fun login(
        username: String = getUsername(),
        password: String = getPassword()
    ): Observable<StreamServiceInfo> {
        // first() throws when serviceInfo is empty, which Rx delivers as onError instead of an
        // emission.
        return streamLoginService.login(StreamLoginBody(StreamLoginUserInfo(username, password)))
            .flatMap { streamLoginService.getSubscription(it.token) }
            .map { it.serviceInfo.first() }
    }

    /** The stream subscription of the saved account, signing in with its saved credentials. */
    fun getSubscriptionInfo(): Observable<StreamServiceInfo> = login()

    fun loginAndSaveCredentials(username: String, password: String): Observable<StreamServiceInfo> {
        // Credentials are stored only after a subscription is emitted, so a failed sign-in leaves
        // the saved values unchanged.
        return login(username, password)
            .doOnNext { setCredentials(username, password) }
    }

    fun setCredentials(username: String?, password: String?) {
        sharedPreferences.edit()
            .putString("player_u", username)
            .putString("player_p", password)
            .apply()
    }

    /** Whether a stream account's sign-in is kept. */
    fun hasCredentials() = !getUsername().isNullOrEmpty()

    private fun getUsername() = sharedPreferences.getString("player_u", "")

    private fun getPassword() = sharedPreferences.getString("player_p", "")
}

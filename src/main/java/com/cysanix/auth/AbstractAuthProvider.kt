/*
 * Holds the shared token and credential logic for auth providers, backed by one SharedPreferences
 * store that each subclass supplies. getToken returns the stored token while isJwtValid accepts
 * it. Otherwise refreshToken replays the saved username and password through the subclass's login.
 * setCredentials must have run before a refresh can succeed, and logout wipes the store.
 */
package com.cysanix.auth

import android.content.SharedPreferences
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.RequiredCredentialsException
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.common.isJwtValid
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.social.SocialLoginResponse
import io.reactivex.Completable
import io.reactivex.Single

abstract class ICAuthProviderBaseClass {

    abstract val tokenType: TokenType

    abstract fun login(username: String, password: String): Single<LoginResponse>

    abstract fun socialLogin(response: SocialLoginResponse): Single<LoginResponse>

    abstract val sharedPrefs: SharedPreferences

    /**
     * Clears every key in the store, not just the token, so the saved credentials, provider and
     * metadata are lost too; a later refresh then fails with RequiredCredentialsException.
     */
    open fun logout(): Completable {
        return Completable.create { emitter ->
            sharedPrefs.edit().clear().apply()
            emitter.onComplete()
        }
    }

    /**
     * A missing token and an expired one both lead to refreshToken; this method returns the
     * refreshed token but does not save it with setToken.
     */
    open fun getToken(): io.reactivex.Single<String> {
        if (!sharedPrefs.contains("prefToken")) {
            return refreshToken().map { it.token }
        }
        val token = sharedPrefs.getString("prefToken", "").takeIf { it.isJwtValid() }
        return if (token != null) {
            Single.just(token)
        } else {
            //Token isn't valid - call refresh token
            refreshToken().map { it.token }
        }
    }

    /**
     * Returns the stored token as it is, without the expiry check that getToken makes; null when
     * no token is saved.
     */
    open fun getLastToken(): String? = sharedPrefs.getString("prefToken", null)

    open fun setCredentials(username: String, password: String, provider: ICAuthProvider) {
        sharedPrefs.edit()
                .putString("prefProvider", provider.name)
                .putString("prefUsername", username)
                .putString("prefPassword", password)
                .apply()
    }

    open fun setSocialProvider(provider: ICAuthSocialProvider) {
        sharedPrefs.edit().putString("prefProvider", provider.providerName).apply()
    }

    open fun setToken(token: String) {
        sharedPrefs.edit().putString("prefToken", token).apply()
    }

    /**
     * Both keys must be present; the Pair's values come from getString with empty-string defaults.
     */
    open fun getCredentials(): Pair<String, String>? =
            if (sharedPrefs.contains("prefUsername") && sharedPrefs.contains("prefPassword")) {
                Pair(sharedPrefs.getString("prefUsername", ""), sharedPrefs.getString("prefPassword", ""))
            } else null


    /**
     * A missing key yields an empty string, not null.
     */
    open fun getMetadata(key: String): String? = sharedPrefs.getString(key, "")

    open fun setMetadata(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    /**
     * With no saved credentials this emits an error instead of calling login.
     */
    open fun refreshToken(): Single<LoginResponse> {
        val credentials = getCredentials()
        return if (credentials != null) {
            login(credentials.first, credentials.second)
        } else {
            Single.error(RequiredCredentialsException())
        }
    }

    abstract fun getFanScoreToken(token: String, deviceId: String, optaId: String): Single<FanScoreLinkResponse>
}

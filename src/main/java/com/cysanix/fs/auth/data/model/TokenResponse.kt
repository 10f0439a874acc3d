/*
 * Holds the auth server's token response and reads claims from its access token as a JWT. It
 * stores or loads the whole response as one Gson JSON string under a single preferences key, and
 * clearSavedToken removes that key. Each claim check parses the token again.
 */
package com.cysanix.fs.auth.data.model

import android.content.Context
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The FanScore auth server's token, kept as JSON in the app's preferences.
 */
class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("scope") val scope: String?,
    @SerializedName("jti") val jti: String?
) {

    /**
     * Parses accessToken as a JWT on every call; nothing is cached.
     */
    private fun authorities(): List<String> =
        JWT(accessToken).getClaim("authorities").asList(String::class.java)

    fun isAnonymous(): Boolean = authorities().contains(ROLE_ANONYMOUS)

    /**
     * A missing or non-boolean claim counts as not verified.
     */
    fun isEmailVerified(): Boolean = JWT(accessToken).getClaim("email_verified").asBoolean() == true

    /**
     * Zero leeway: the token counts as expired as soon as its exp time has passed.
     */
    fun isExpired(): Boolean = JWT(accessToken).isExpired(0)

    fun saveToSharedPreferences(context: Context) {
        prefs(context).edit().putString(PREF_TOKEN, Gson().toJson(this)).apply()
    }

    companion object {
        private const val PREFS = "fanscore_auth_token"
        private const val PREF_TOKEN = "token"
        private const val ROLE_ANONYMOUS = "ROLE_ANONYMOUS"

        private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /**
         * Returns null when no token has been saved or the saved one was cleared.
         */
        fun fromSharedPrefences(context: Context): TokenResponse? =
            prefs(context).getString(PREF_TOKEN, null)?.let { Gson().fromJson(it, TokenResponse::class.java) }

        fun clearSavedToken(context: Context) {
            prefs(context).edit().remove(PREF_TOKEN).apply()
        }
    }
}

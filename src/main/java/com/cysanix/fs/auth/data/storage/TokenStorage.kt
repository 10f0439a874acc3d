/*
 * Keeps the current access token in shared preferences and broadcasts each change as an optional
 * decoded JWT. Construction reads the saved token and seeds the subject, so new subscribers get a
 * value at once. storeToken and clearStoredToken emit before they write or clear the preferences.
 */
package com.cysanix.fs.auth.data.storage

import android.app.Application
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.belralin.icutils.utils.Optional
import com.cysanix.fs.auth.data.model.TokenResponse
import io.reactivex.subjects.BehaviorSubject

internal class TokenStorage(
    val context: Application
) {

    private val tokenChangedSubject =
        BehaviorSubject.create<Optional<JWT>>()

    init {
        val response = this.getStoredToken()
        // An undecodable stored token is emitted as an empty value
        val tokenToEmit = response?.accessToken?.let {
            try {
                JWT(it)
            } catch (e: DecodeException) { null }
        }

        tokenChangedSubject.onNext(Optional(tokenToEmit))
    }

    fun getStoredToken(): TokenResponse? =
        TokenResponse.fromSharedPrefences(context)

    fun storeToken(tokenResponse: TokenResponse) {
        // Unlike init, a malformed access token throws DecodeException here, before anything is
        // emitted or saved.
        tokenChangedSubject.onNext(Optional(JWT(tokenResponse.accessToken)))
        tokenResponse.saveToSharedPreferences(context)
    }

    fun clearStoredToken() {
        // An empty Optional tells subscribers that no token is held.
        tokenChangedSubject.onNext(Optional(null))
        TokenResponse.clearSavedToken(context)
    }

}

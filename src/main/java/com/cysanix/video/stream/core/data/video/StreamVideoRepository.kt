/*
 * Holds one stream's identity and URLs and derives the values a player needs to request it. The
 * stored customer id and the login-on-free-videos flag are read once, at construction. After
 * getSession returns a session key and a caller stores it in kSession, streamUrlFinal appends that
 * key to the URL. Token calls pass straight through to ICAuth.
 */
package com.cysanix.video.stream.core.data.video

import android.util.Base64
import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.TokenType
import com.cysanix.video.stream.core.ICStreamVideo
import io.reactivex.Single

class StreamVideoRepository(
        val streamId: String,
        val streamUrl: String,
        val isLive: Boolean,
        val isFree: Boolean,
        val drmUrl: String?
) {

    /**
     * Null until a caller sets it; while it is null, streamUrlFinal returns streamUrl unchanged.
     */
    var kSession: String? = null
    val izSession: String
    val requiresLoginOnFreeVideos: Boolean

    companion object {
        const val PREF_CUSTOMER_ID = "prefCustomerId"
    }

    init {
        // Falls back to an empty string when no customer id is stored.
        izSession = ICAuth.getMetadata(PREF_CUSTOMER_ID) ?: ""
        requiresLoginOnFreeVideos = ICStreamVideo.requiresLoginOnFreeVideos
    }

    val streamUrlFinal: String
        get() {
            // Example: streamUrl "a/b" with kSession "k1" gives "a/b?ks=k1".
            return if (kSession != null) "$streamUrl?ks=$kSession" else streamUrl
        }

    fun getUserAgent(): String {
        var userAgent = System.getProperty("http.agent")
        // Semicolons are stripped and "/ver/" is appended; if the http.agent property is null, the
        // result is an empty string.
        userAgent = userAgent?.replace(";", "")?.plus("/ver/")
        return userAgent ?: ""
    }

    fun getEncodedIzSession(): String {
        val data = izSession.toByteArray(charset("UTF-8"))
        // With Base64.DEFAULT, the output is line-wrapped and ends with a newline.
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    fun getCurrentTime(): String {
        return System.currentTimeMillis().toString()
    }

    fun getFakePlayerName(): String {
        return "belralin-stream-player"
    }

    fun isDrmVideo(): Boolean {
        // True for any non-null, non-empty drmUrl, including whitespace-only values.
        return !drmUrl.isNullOrEmpty()
    }

    fun getToken(): Single<String> {
        return ICAuth.getToken()
    }

    fun getTokenType(): TokenType {
        return ICAuth.getTokenType()
    }

    /**
     * With the default arguments, a session can be requested without a token; optaId and streamId
     * are passed along with the token arguments.
     */
    fun getSession(
            token: String = "",
            tokenType: TokenType? = null
    ): Single<String> {
        return ICStreamVideo.sessionRepository.getSession(
                ICStreamVideo.optaId,
                streamId,
                token,
                tokenType
        )
    }
}

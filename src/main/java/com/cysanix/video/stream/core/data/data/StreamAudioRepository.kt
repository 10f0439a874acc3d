/*
 * Holds a free-audio stream's URL, stream id and optional session key, and requests a session for
 * the stored streamId with a caller-supplied token.
 */
package com.cysanix.video.stream.core.data.data

import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.TokenType
import com.cysanix.video.stream.core.ICStreamVideo
import io.reactivex.Single

class StreamAudioRepository {

    var streamUrl: String = ""
        get() {
            // The stored value is returned unchanged unless the flag is set. For example, "u" with
            // kSession "abc" becomes "u?ks=abc".
            return if (ICStreamVideo.requiresKSessionOnFreeAudio) "$field?ks=$kSession" else field
        }

    var streamId: String = ""

    var kSession: String? = null

    val token: Single<String>
        get() = ICAuth.instance.getToken()

    val tokenType: TokenType
        get() = ICAuth.instance.getTokenType()

    fun getSession(token: String, tokenType: TokenType? = null) =
        ICStreamVideo.sessionRepository.getSession(
            ICStreamVideo.optaId,
            streamId,
            token,
            tokenType
        )
}

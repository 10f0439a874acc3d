/*
 * Resolves a session key for a video from either the configured session service or the BelraLin
 * session service. The BelraLin request, built from the token, opta id and video id, is used when
 * no token and no token type are given. It is also used when no session service is configured. On
 * the BelraLin path, an HTTP error whose JSON body message reports insufficient viewing
 * permissions becomes a subscription exception, and other errors pass through unchanged.
 */
package com.cysanix.video.stream.core.data.session

import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.TokenType
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.models.BelraLinSessionRequestBody
import com.cysanix.video.stream.core.models.SessionResponse
import io.reactivex.Single
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import logging.errors.ErrorLog

class StreamSessionRepository {

    fun getSession(
        optaId: String,
        videoId: String,
        token: String = "",
        tokenType: TokenType? = null
    ): Single<String> {
        // Both values must be at their defaults to skip the session service; a non-empty token
        // with a null type still goes through it.
        if (token.isEmpty() && tokenType == null) {
            return getBelraLinSession(token, videoId, optaId)
        }

        // With no configured session service, this falls through to the BelraLin session.
        return ICStreamVideo.sessionService?.let { sessionService ->
            tokenType?.let {
                // A null tokenType falls back to sending the token as the auth header.
                when (it) {
                    TokenType.JWT -> sessionService.getSession(
                        entryId = videoId,
                        authHeader = token,
                    )

                    TokenType.SESSION_ID -> sessionService.getSession(
                        entryId = videoId,
                        sessionIdHeader = token
                    )
                }
            } ?: sessionService.getSession(entryId = videoId, authHeader = token)
        }?.doOnSuccess { onGetSessionSuccess(it) }?.map {
            // Response status is not checked here: only a null key fails, and an empty key is
            // returned as is.
            it.kSession ?: throw MainStreamContract.StreamInvalidSubscriptionException()
        } ?: getBelraLinSession(token, videoId, optaId)
    }

    private fun onGetSessionSuccess(response: SessionResponse) {
        // A missing customer id is stored as an empty value.
        ICAuth.setMetadata("prefCustomerId", response.currentCustomerSession?.customerId?: "")
    }

    private fun getBelraLinSession(
        token: String,
        videoId: String,
        optaId: String
    ): Single<String> {
        return ICStreamVideo.belraLinSessionService
            .getSession(BelraLinSessionRequestBody(token, optaId, videoId))
            .onErrorResumeNext { Single.error(onGetBelraLinSessionError(it)) }.map {
                it.data
            }
    }

    private fun onGetBelraLinSessionError(e: Throwable): Throwable {
        if (e is HttpException) {
            // A response without an error body skips the parsing and the original exception is
            // returned.
            e.response()?.errorBody()?.let {
                try {
                    val error = JSONObject(it.string())
                    // getString throws JSONException when the key is absent, which is logged and
                    // leads to returning e.
                    val message = error.getString("message")

                    // The comparison ignores case.
                    if (message.equals(
                            "Insufficient viewing permissions",
                            true
                        )
                    ) {
                        return MainStreamContract.StreamInvalidSubscriptionException()
                    }
                } catch (jsonException: JSONException) {
                    ErrorLog.log(jsonException, "there is an exception during error handling process when getting an BelraLinSession")
                }
            }
        }
        // Non-HTTP errors, unparsable bodies and other messages all return the original throwable.
        return e
    }
}

/*
 * Fetches a playback session key for an entry through an optional session service. The current
 * auth token and its type choose which header carries the token. The customer id from each
 * response is stored as auth metadata before the status is checked. Subscription or entitlement
 * failures, and a missing key, become stream exceptions.
 */
package com.cysanix.video.stream.core.data.session

import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.TokenType
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.models.SessionResponse
import com.cysanix.video.stream.core.service.SessionService
import io.reactivex.Single

class StreamSdkSessionRepository(
    private val sessionService: SessionService?
) {

    /**
     * Fixed at construction, so a repository built without a service never calls the network.
     */
    private val canGetSession: Boolean = sessionService != null

    fun getKSession(entryId: String): Single<String> {
        if (!canGetSession) {
            // Without a service the caller gets an empty key instead of an error.
            return Single.just("")
        }
        return ICAuth.getToken()
            .onErrorReturn { "" }
            .flatMap { token ->
                when(ICAuth.getTokenType()) {
                    TokenType.JWT -> sessionService!!.getSession(entryId, authHeader = token)
                    TokenType.SESSION_ID -> sessionService!!.getSession(entryId, sessionIdHeader = token)
                }

            }.doOnSuccess {
                // Runs before the status checks in map, so even a rejected response updates the
                // stored customer id.
                ICAuth.setMetadata("prefCustomerId", it.currentCustomerSession?.customerId ?: "")
            }
            .map {
                if (it.status == SessionResponse.Status.NO_SUBSCRIPTION) {
                    throw MainStreamContract.StreamInvalidSubscriptionException()
                } else if (it.status == SessionResponse.Status.NO_ENTITLEMENT) {
                    throw MainStreamContract.StreamNoEntitlementException()
                }

                val kSession = it.kSession
                // A null or empty key is reported the same way as NO_SUBSCRIPTION.
                if (kSession == null || kSession.isEmpty()) {
                    throw MainStreamContract.StreamInvalidSubscriptionException()
                }

                return@map kSession
            }
    }
}

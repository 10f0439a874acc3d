/*
 * Obtains a KSession, the customer id and whether that customer has entitlements for a video,
 * picking the token source from the configured video provider string. Each provider branch gets an
 * access token, asks StreamRepo for the session on the io scheduler and delivers results on the ui
 * scheduler. All outcomes go through two private handlers: success is passed on only while the
 * stored player JWT checks as valid, and any error is logged and reported through the generic
 * error callback. Only the RxJava 2 token fetches are held in the shared CompositeDisposable.
 */
package com.cysanix.football.data.videos

import android.content.SharedPreferences
import android.content.res.Resources
import com.cysanix.auth.common.isJwtValid
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.model.StreamKSessionResponse
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import rx.functions.Action1
import uk.co.tribehive.fli.nottingham.R

class KSessionFetcher(
        private val rx2Schedulers: IRx2Schedulers,
        var resources: Resources,
        var schedulers: Schedulers,
        var green4LoginRepo: Green4LoginRepo,
        var sportsAllianceLoginRepo: SportsAllianceLoginRepo,
        var streamRepo: StreamRepo,
        var rippleRepo: RippleLoginRepo,
        var sharedPreferences: SharedPreferences
) {

    /**
     * Holds the RxJava 2 token-fetch subscriptions from the palace and sports alliance branches;
     * the RxJava 1 KSession subscriptions are not added here.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * clear disposes the held subscriptions but leaves the container usable, so getKSession can
     * still be called afterwards.
     */
    fun clearDisposable() {
        compositeDisposable.clear()
    }

    /**
     * Exactly one callback fires per call, except on the palace audio path when
     * noSubscriptionCallback is null, where none does. A null videoId is sent as an empty string.
     */
    fun getKSession(
            videoId: String?, successfulCallback: (
            kSession: String?,
            customerId: String?,
            hasCustomerEntitlements: Boolean?
    ) -> Unit, genericErrorCallback: () -> Unit,
            noSubscriptionCallback: (() -> Unit)? = null, isPalaceAudio: Boolean = false
    ) {
        val videoProvider = resources.getString(R.string.video_provider)

        // Branches are compared in order against string resources and the first equal one wins; an
        // unmatched provider falls to else.
        when (videoProvider) {
            resources.getString(R.string.video_provider_green4) -> {
                // The Green4 token comes from a direct call on its repo, so only the KSession
                // request runs asynchronously.
                streamRepo.getKSession(videoId ?: "", green4LoginRepo.getAccessToken()).subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui()).subscribe(
                                Action1 { response ->
                                    onGetKSessionSuccess(successfulCallback, genericErrorCallback, response)
                                }, Action1 { error ->
                            onGetKSessionError(error, genericErrorCallback)
                        })
            }
            resources.getString(R.string.video_provider_palace) -> {
                compositeDisposable.add(
                        sportsAllianceLoginRepo.fetchAccessToken().subscribeOn(rx2Schedulers.io())
                                .observeOn(rx2Schedulers.ui())
                                .subscribe({ accessToken ->
                                    streamRepo.getKSession(videoId ?: "", accessToken).subscribeOn(schedulers.io())
                                            .observeOn(schedulers.ui()).subscribe(
                                                    Action1 { response ->
                                                        if (response?.status == 1 && isPalaceAudio) {
                                                            // Only for palace audio, a response status of 1 goes
                                                            // to noSubscriptionCallback instead of the success
                                                            // handler, which also skips the JWT check.
                                                            noSubscriptionCallback?.invoke()
                                                        } else {
                                                            onGetKSessionSuccess(successfulCallback, genericErrorCallback, response)
                                                        }
                                                    }, Action1 { error ->
                                                onGetKSessionError(error, genericErrorCallback)
                                            })
                                }, { error ->
                                    Timber.e(error)
                                    // A failed token fetch is logged here and again inside
                                    // onGetKSessionError, then reported as a generic error.
                                    onGetKSessionError(error, genericErrorCallback)
                                })
                )

            }
            // Same flow as the palace branch but without the audio status check.
            resources.getString(R.string.video_provider_sports_alliance) -> {
                compositeDisposable.add(
                        sportsAllianceLoginRepo.fetchAccessToken().subscribeOn(rx2Schedulers.io())
                                .observeOn(rx2Schedulers.ui())
                                .subscribe({ accessToken ->
                                    streamRepo.getKSession(videoId ?: "", accessToken).subscribeOn(schedulers.io())
                                            .observeOn(schedulers.ui()).subscribe(
                                                    Action1 { response ->
                                                        onGetKSessionSuccess(successfulCallback, genericErrorCallback, response)
                                                    }, Action1 { error ->
                                                onGetKSessionError(error, genericErrorCallback)
                                            })
                                }, { error ->
                                    Timber.e(error)
                                    onGetKSessionError(error, genericErrorCallback)
                                })
                )
            }
            resources.getString(R.string.content_provider_ripple_villa) -> {
                streamRepo.getKSession(videoId ?: "", rippleRepo.getAccessToken()).subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui()).subscribe(
                                Action1 { response ->
                                    onGetKSessionSuccess(successfulCallback, genericErrorCallback, response)
                                }, Action1 { error ->
                            onGetKSessionError(error, genericErrorCallback)
                        })
            }
            else -> {
                // Unknown providers get an immediate all-null success with no network request and
                // no JWT check.
                successfulCallback.invoke(null, null, null)
            }
        }
    }

    // The session is only handed out while a valid player JWT is stored
    private fun onGetKSessionSuccess(
            successfulCallback: (
                    kSession: String?,
                    customerId: String?,
                    hasCustomerEntitlements: Boolean?
            ) -> Unit, errorCallback: () -> Unit, response: StreamKSessionResponse
    ) {
        val jwt = sharedPreferences.getString("player_jwt", "")
        if (jwt.isJwtValid() && jwt != null) {
            // hasCustomerEntitlements is null when there is no current customer session or
            // entitlements list, false for an empty list such as [], and true for one or more
            // entries.
            successfulCallback.invoke(response.kSession,
                    response.currentCustomerSession?.customerId,
                    response.currentCustomerSession?.customerEntitlements?.isNotEmpty())
        } else {
            errorCallback.invoke()
        }
    }

    /**
     * Shared by every error path, including token fetch failures, so callers get the same generic
     * callback whatever the cause.
     */
    private fun onGetKSessionError(it: Throwable, errorCallback: () -> Unit) {
        Timber.e(it, "Error requesting KSession")
        errorCallback.invoke()
    }
}

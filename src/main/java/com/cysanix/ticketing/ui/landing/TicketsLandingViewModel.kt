/*
 * Works out the URL behind the landing page buy button and publishes it through buyUrl.
 * getBuyButtonUrl nests Rx subscriptions in this order: login status, then the fanscore token,
 * then the linked ticketing accounts. When exactly one account is linked, it goes on to an SSO
 * token for that account, whose URL becomes the result. Any missing piece, unexpected answer or
 * error along the way publishes DeviceIdentity.buyUrl instead. All stages share one
 * CompositeDisposable, which is cleared at the start of each request and when the ViewModel is
 * cleared.
 */
package com.cysanix.ticketing.ui.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.data.TicketsWalletRepo
import com.cysanix.ticketing.data.model.BelralinResponseBody
import com.cysanix.ticketing.data.model.TicketWalletLinkedAccount
import com.cysanix.ticketing.data.model.TicketsSSOTokenUrl
import timber.log.Timber
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class TicketsLandingViewModel(
    val ticketsWalletRepo: TicketsWalletRepo,
    val io: Scheduler,
    val mainThread: Scheduler
) : ViewModel() {
    /**
     * The UI observes this value, which holds either the per-account SSO URL or the default buy
     * URL.
     */
    val buyUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Nested stages add their subscriptions here too, so one clear cancels the whole chain.
     */
    private val disposables = CompositeDisposable()

    fun getBuyButtonUrl() {
        // Clearing disposes every subscription from an earlier call, so only the latest request
        // can still set buyUrl. The composite stays usable for the adds below.
        disposables.clear()
        val isLoggedIn = AuthHolder.authClient.loginStatus
        // Both network stages below run on io and deliver on mainThread, where the LiveData value
        // is assigned.
        disposables.add(isLoggedIn.subscribe(
            { loggedIn ->
                if (loggedIn) {
                    // Get fanscore token
                    disposables.add(AuthHolder.authClient.fanscoreToken.subscribe(
                        { token ->
                            disposables.add(ticketsWalletRepo.getAccountLink(token)
                                .subscribeOn(io)
                                .observeOn(mainThread)
                                .subscribe(
                                    { body: BelralinResponseBody<List<TicketWalletLinkedAccount>> ->
                                        if (body.data?.size != 1) {
                                            // No linked accounts or more than one so just use the default buy button
                                            buyButtonDefault()
                                        } else {
                                            // Reached only when the list has exactly one entry.
                                            // Zero accounts, two accounts or null data all give a
                                            // size other than 1 and take the default branch above.
                                            val account = body.data?.firstOrNull()
                                            if (account != null) {
                                                // The SSO request reuses the same token and passes
                                                // the account id as a string.
                                                disposables.add(ticketsWalletRepo.getTicketsSSOToken(token, account.id.toString())
                                                    .subscribeOn(io)
                                                    .observeOn(mainThread)
                                                    .subscribe(
                                                        { ssoBody: BelralinResponseBody<TicketsSSOTokenUrl> ->
                                                            if (ssoBody.status == "success") {
                                                                // The URL is used only when the status is exactly
                                                                // "success" and the data carries a non-null url.
                                                                // Anything else reaches buyButtonDefault below.
                                                                val url = ssoBody.data?.url
                                                                if (url != null) {
                                                                    buyUrl.value = url
                                                                    return@subscribe
                                                                }
                                                            }
                                                            buyButtonDefault()
                                                        },
                                                        {
                                                            // Error
                                                            Timber.e(it, "Failed to get Tickets SSO token")
                                                            // Fall back to default
                                                            buyButtonDefault()
                                                        }
                                                    ))
                                            }
                                        }
                                    },
                                    {
                                        // Error
                                        Timber.e(it, "Failed to get account links")
                                        // Fall back to default
                                        buyButtonDefault()
                                    }
                                ))
                        },
                        {
                            // Error
                            Timber.e(it, "Failed to get fanscore token")
                            // Fall back to default
                            buyButtonDefault()
                        }
                    ))
                } else {
                    // User isn't logged in. Just use default buy button
                    buyButtonDefault()
                }
            },
            {
                // Error
                Timber.e(it, "Failed to check if logged into fanscore")
                // Fall back to default
                buyButtonDefault()
            }
        ))
    }

    /**
     * Reads DeviceIdentity.buyUrl at the moment of fallback, so it picks up that value's current
     * state.
     */
    fun buyButtonDefault() {
        buyUrl.value = DeviceIdentity.buyUrl
    }

    override fun onCleared() {
        // Disposing the pending requests stops any later callback from setting buyUrl.
        disposables.clear()
        super.onCleared()
    }
}

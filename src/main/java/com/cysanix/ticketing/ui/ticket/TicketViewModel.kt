/*
 * Exposes ticket activation, transfer-code generation and profile loading to observers through
 * LiveData fields. Ticket actions first subscribe to the session identity, then pass that config
 * to the wallet repo, running the call on ioScheduler and delivering the result on mainScheduler.
 * Results and errors go to separate fields, so observers watch both.
 */
package com.cysanix.ticketing.ui.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.profile.domain.UserProfile
import com.cysanix.ticketing.data.TicketsWalletRepo
import com.cysanix.ticketing.data.model.TicketActivation
import io.reactivex.Scheduler
import logging.errors.ErrorLog
import retrofit2.HttpException

class TicketViewModel(
    private val ticketsWalletRepo: TicketsWalletRepo,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : ViewModel() {

    /**
     * Pairs the ticket id with the activation data, so observers can tell which ticket a result
     * belongs to even when the data is null.
     */
    var activateTicket = MutableLiveData<Pair<String, TicketActivation?>>()
    var activateTicketError = MutableLiveData<HttpException>()
    var shareTicket = MutableLiveData<String>()
    var shareTicketError = MutableLiveData<Boolean>()
    var userProfile = MutableLiveData<UserProfile>()

    fun activateTicket(ticketId: String) {
        // The repo call starts only after the identity emits its config, so a session failure
        // skips it entirely.
        AuthHolder.getSession().identity.subscribe(
            { clientConfig ->
                ticketsWalletRepo.activateTicket(clientConfig, ticketId)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({
                        // The id is posted even when the response carries no data.
                        activateTicket.value = Pair(ticketId, it.data)
                    }, {
                        // A failure without an HTTP response (no network, a timeout) is reported as
                        // a null error.
                        ErrorLog.log(it, "Failed to activate ticket")
                        activateTicketError.value = it as? HttpException
                    })
            }, {
                // As in shareTicket, a failure to get the session identity is reported too.
                ErrorLog.log(it)
                activateTicketError.value = it as? HttpException
            }
        )
    }

    fun shareTicket(ticketId: String) {
        AuthHolder.getSession().identity.subscribe({ clientConfig ->
            ticketsWalletRepo.transferTicket(clientConfig, ticketId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // A response with no data or no code posts null here, not through
                    // shareTicketError.
                    shareTicket.value = it.data?.code
                }, {
                    ErrorLog.log(it, "Failed to generate ticket transfer code")
                    shareTicketError.value = true
                })
        }, {
            // A failure to get the session identity is also reported to observers through
            // shareTicketError.
            shareTicketError.value = true
            ErrorLog.log(it)
        })
    }

    fun fetchUserProfile() {
        ProfileManager.profileRepository.getUserProfile()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                userProfile.value = it
            }, {
                // On failure nothing is posted, so userProfile keeps its previous value.
                ErrorLog.log(it, "Failed to get FanScore user")
            })
    }
}

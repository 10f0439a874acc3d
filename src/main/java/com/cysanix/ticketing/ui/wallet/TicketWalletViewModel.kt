package com.cysanix.ticketing.ui.wallet

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.data.TicketsWalletRepo
import com.cysanix.ticketing.data.model.TicketWalletEventData
import com.cysanix.ticketing.data.model.TicketWalletSingleTicketDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * The wallet's list: the server's tickets for the signed-in fan, kept in the Room store so that
 * the tickets saved last are shown when the server can't be reached.
 */
class TicketWalletViewModel(
    private val ticketsWalletRepo: TicketsWalletRepo,
    private val ticketDao: () -> TicketWalletSingleTicketDao?,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : DisposingViewModel() {

    val events = MutableLiveData<List<TicketWalletEventData>>()
    /** True when the server failed and the list comes from the store. */
    val loadError = MutableLiveData<Boolean>()

    fun loadTickets() {
        AuthHolder.authClient.fanscoreToken
            .flatMap { ticketsWalletRepo.tickets(it) }
            .subscribeOn(ioScheduler)
            .map { body ->
                val events = body.data ?: listOf()
                ticketDao()?.replaceAll(events.flatMap { it.tickets })
                events
            }
            .observeOn(mainScheduler)
            .subscribe({
                loadError.value = false
                events.value = it
            }, { error ->
                Timber.e(error, "Failed to get tickets")
                Observable.fromCallable { TicketWalletEventData.fromTickets(ticketDao()?.getAll() ?: listOf()) }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({
                        loadError.value = true
                        events.value = it
                    }, { Timber.e(it, "Failed to read stored tickets") })
                    .addTo(compositeDisposable)
            })
            .addTo(compositeDisposable)
    }
}

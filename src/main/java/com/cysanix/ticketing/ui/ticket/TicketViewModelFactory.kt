/*
 * Hands ViewModelProvider a TicketViewModel built with the given repository and schedulers.
 */
package com.cysanix.ticketing.ui.ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.ticketing.data.TicketsWalletRepo
import io.reactivex.Scheduler

class TicketViewModelFactory(
    private val ticketsWalletRepo: TicketsWalletRepo,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory must only be asked for TicketViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TicketViewModel(ticketsWalletRepo, ioScheduler, mainScheduler) as T
}

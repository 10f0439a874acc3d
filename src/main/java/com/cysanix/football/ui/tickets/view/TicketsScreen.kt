/*
 * Injection fills extension and registers it for lifecycle calls; onCreateView inflates the frame
 * and adds the wallet as a child fragment.
 */
package com.cysanix.football.ui.tickets.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.TicketsWalletContainerBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.ticketing.ui.TicketingFragment

/**
 * The ticket wallet (use_ticket_wallet): the ticketing library's fragment inside the app's frame,
 * under the tickets title.
 */
class TicketsScreen : BaseFragment(), TicketsContract {

    lateinit var extension: TicketsScreenViewExtension

    override fun doInjections(component: FragmentComponent) {
        component.inject(this)
        // This must follow inject, since extension is lateinit and stays unset until inject fills
        // it.
        setMainLifecycleDelegates(extension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TicketsWalletContainerBinding.inflate(inflater, container, false)
        // After a recreation the child fragment manager restores the wallet itself; replacing it
        // again would throw it away for a new one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.walletContainer.id, TicketingFragment())
                .commit()
        }
        return binding.root
    }
}

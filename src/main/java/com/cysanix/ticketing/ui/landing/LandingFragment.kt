/*
 * Builds TicketsLandingViewModel and asks it for the buy address once each time the view is
 * created. It wires two buttons: my tickets goes through the parent TicketingFragment, and buy
 * opens the address in a browser.
 */
package com.cysanix.ticketing.ui.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.TicketingFragment
import com.cysanix.ticketing.ui.factoryOf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The wallet's first page: my tickets, and the buy link (signed in to the shop when one ticket
 * account is linked).
 */
class LandingFragment : Fragment() {

    lateinit var viewModel: TicketsLandingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders keeps one view model per fragment across configuration changes, and
        // the factory lambda runs only when none exists yet.
        viewModel = ViewModelProviders.of(this, factoryOf {
            TicketsLandingViewModel(DeviceIdentity.getTicketsWalletRepo(), Schedulers.io(), AndroidSchedulers.mainThread())
        })[TicketsLandingViewModel::class.java]

        view.findViewById<View>(R.id.tickets_landing_my_tickets_button).setOnClickListener {
            (parentFragment as? TicketingFragment)?.showAccount()
        }
        view.findViewById<View>(R.id.tickets_landing_buy_button).setOnClickListener {
            // The address is read at tap time, not observed, so until the view model has a value
            // the fixed DeviceIdentity.buyUrl is used.
            val url = viewModel.buyUrl.value ?: DeviceIdentity.buyUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        viewModel.getBuyButtonUrl()
    }
}

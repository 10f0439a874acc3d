/*
 * Hosts the ticket-account linking step inside the wallet. On first creation it places
 * FanScoreAccountDialogFragment in the container. showAccountEntry then hides that container and
 * shows the e-mail entry, pre-filled with the given text. The button sends the trimmed e-mail to
 * FindTicketsAccountViewModel.linkToTicketProvider. findButtonState is fed to
 * dialogButtonObserver, whose three callbacks hide the error view, do nothing, and show it.
 */
package com.cysanix.ticketing.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.factoryOf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Links a ticket provider account: first the choice of the FanScore e-mail or another one
 * (FanScoreAccountDialogFragment), then the e-mail entry and its find button.
 */
class FindTicketsDialogFragment : TicketWalletDialog() {

    lateinit var viewModel: FindTicketsAccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_find_tickets_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory runs only when this fragment has no view model yet, so one built earlier
        // keeps its state.
        viewModel = ViewModelProviders.of(this, factoryOf {
            FindTicketsAccountViewModel(DeviceIdentity.getTicketsWalletRepo(), Schedulers.io(), AndroidSchedulers.mainThread())
        })[FindTicketsAccountViewModel::class.java]

        // Only on a fresh start: after recreation the child manager restores its own child, and
        // replacing it here would swap that for a new instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tickets_find_my_tickets_container, FanScoreAccountDialogFragment())
                .commit()
        }
        val error = view.findViewById<View>(R.id.tickets_find_my_tickets_error)
        view.findViewById<View>(R.id.tickets_dialog_button).setOnClickListener {
            // Surrounding spaces are trimmed, but an empty entry is still passed on unchanged.
            val email = view.findViewById<EditText>(R.id.tickets_find_my_tickets_email).text.toString().trim()
            viewModel.linkToTicketProvider(requireContext(), email, null)
        }
        // Bound to the view's lifecycle, so updates stop once this view is destroyed and resume on
        // a new view.
        viewModel.findButtonState.observe(viewLifecycleOwner, Observer { state ->
            dialogButtonObserver(state,
                { error.visibility = View.GONE },
                {},
                { error.visibility = View.VISIBLE })
        })
    }

    /** Shows the e-mail entry, filled with the given e-mail (empty for another account). */
    fun showAccountEntry(email: String = "") {
        // Without a view (before onCreateView or after its destruction) the call does nothing.
        val view = view ?: return
        view.findViewById<View>(R.id.tickets_find_my_tickets_container).visibility = View.GONE
        view.findViewById<View>(R.id.tickets_find_my_tickets_entry).visibility = View.VISIBLE
        // The default "" leaves the field empty when the fan chooses another account.
        view.findViewById<EditText>(R.id.tickets_find_my_tickets_email).setText(email)
    }
}

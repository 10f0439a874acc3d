/*
 * Shows the fan's tickets as a flat list of rows, one for each ticket across all events. The view
 * model gets the wallet repo, a lambda that resolves the ticket DAO on demand (it may give null),
 * and the IO and main schedulers. events feeds showEvents, and loadError picks the text of the
 * empty label. Tickets load when the view is created, and again in refreshWallet. While the list
 * is empty, showEvents adds a FindTicketsDialogFragment to the dialog container. Tapping a row
 * opens TicketActivity with that row's event and ticket index.
 */
package com.cysanix.ticketing.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.data.model.TicketWalletEventData
import com.cysanix.ticketing.data.model.TicketWalletTicketDatabase
import com.cysanix.ticketing.ui.TicketingFragment
import com.cysanix.ticketing.ui.factoryOf
import com.cysanix.ticketing.ui.ticket.TicketActivity
import com.cysanix.ticketing.ui.ticket.TicketFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The fan's tickets, one row a ticket; a row opens its ticket screen. With no tickets the
 * find-tickets dialog offers to link a ticket account.
 */
class TicketWalletFragment : Fragment() {

    lateinit var viewModel: TicketWalletViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_wallet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context is captured so that the DAO lambda, which the view model keeps,
        // holds no reference to this fragment's context.
        val app = requireContext().applicationContext
        viewModel = ViewModelProviders.of(this, factoryOf {
            TicketWalletViewModel(DeviceIdentity.getTicketsWalletRepo(),
                { TicketWalletTicketDatabase.getInstance(app)?.ticketWalletTicketDao() },
                Schedulers.io(), AndroidSchedulers.mainThread())
        })[TicketWalletViewModel::class.java]

        view.findViewById<View>(R.id.tickets_wallet_menu_button).setOnClickListener {
            (parentFragment as? TicketingFragment)?.showMenu()
        }
        viewModel.events.observe(viewLifecycleOwner, Observer { showEvents(it) })
        // true selects the load-error text (stored tickets are shown), and false selects the plain
        // empty text.
        viewModel.loadError.observe(viewLifecycleOwner, Observer { error ->
            view.findViewById<TextView>(R.id.tickets_wallet_empty).setText(
                if (error) R.string.tickets_wallet_load_error else R.string.tickets_wallet_empty)
        })
        viewModel.loadTickets()
    }

    /** Loads the list again, after an account was linked. */
    fun refreshWallet() {
        childFragmentManager.findFragmentById(R.id.tickets_wallet_dialog_container)?.let {
            // commitNow removes the dialog at once, so a reload that still finds no tickets sees
            // an empty container and adds a fresh dialog.
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        viewModel.loadTickets()
    }

    private fun showEvents(events: List<TicketWalletEventData>) {
        val view = view ?: return
        val list = view.findViewById<LinearLayout>(R.id.tickets_wallet_list)
        // Each emission rebuilds the whole list, so old rows never stay next to new ones.
        list.removeAllViews()
        events.forEach { event ->
            event.tickets.forEachIndexed { position, ticket ->
                val row = layoutInflater.inflate(R.layout.item_tickets_wallet_event, list, false)
                row.findViewById<TextView>(R.id.tickets_wallet_event_name).text = event.eventName
                row.findViewById<TextView>(R.id.tickets_wallet_event_date).text = event.eventStart
                // The index is 1-based within its event. For example, the second of 3 tickets with
                // block "A", no row and seat "12" gives the formatted text for (2, 3), then " · A
                // 12". listOfNotNull drops missing parts.
                row.findViewById<TextView>(R.id.tickets_wallet_event_count).text =
                    getString(R.string.tickets_wallet_ticket_indexing_text, position + 1, event.tickets.size) +
                        " · " + listOfNotNull(ticket.blockReference, ticket.seatRow, ticket.seatNumber).joinToString(" ")
                row.setOnClickListener { openTicket(event, position) }
                list.addView(row)
            }
        }
        val empty = events.isEmpty()
        // The label also stays visible when stored tickets are shown after a failed load, where it
        // carries the error text.
        view.findViewById<TextView>(R.id.tickets_wallet_empty).visibility =
            if (empty || viewModel.loadError.value == true) View.VISIBLE else View.GONE
        // The container check keeps repeated empty loads from stacking dialogs.
        if (empty && childFragmentManager.findFragmentById(R.id.tickets_wallet_dialog_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tickets_wallet_dialog_container, FindTicketsDialogFragment())
                .commit()
        }
    }

    private fun openTicket(event: TicketWalletEventData, position: Int) {
        // The cast selects the Parcelable overload of putExtra. POSITION is the ticket's index
        // within event.tickets, not its index in the flat list.
        startActivity(Intent(requireContext(), TicketActivity::class.java)
            .putExtra(TicketActivity.TICKET_EVENT, event as Parcelable)
            .putExtra(TicketFragment.POSITION, position))
    }
}

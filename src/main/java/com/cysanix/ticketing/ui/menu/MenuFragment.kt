/*
 * Builds TicketsMenuViewModel and reacts to two of its LiveData: fanScoreUser redraws the name
 * line, and fanScoreLoggedOut true sends the parent TicketingFragment to the landing page. The
 * logout button only calls viewModel.logout, and leaving the menu happens through that observer.
 * The user is loaded when the view is created and again through refreshDatePicker.
 */
package com.cysanix.ticketing.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.TicketingFragment
import com.cysanix.ticketing.ui.factoryOf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The wallet's menu: who is signed in, the linked ticket accounts, and log out (back to the
 * landing page).
 */
class MenuFragment : Fragment() {

    lateinit var viewModel: TicketsMenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, factoryOf {
            TicketsMenuViewModel(Schedulers.io(), AndroidSchedulers.mainThread())
        })[TicketsMenuViewModel::class.java]

        // Null parts are dropped but empty ones are not, so first F, last null and e-mail E give
        // "F (E)". Because the observer is tied to viewLifecycleOwner, it is removed with the view
        // and a recreated view does not add a second one.
        viewModel.fanScoreUser.observe(viewLifecycleOwner, Observer { user ->
            view.findViewById<TextView>(R.id.tickets_menu_user).text =
                listOfNotNull(user.firstName, user.lastName, user.email?.let { "($it)" }).joinToString(" ")
        })
        // A false value does nothing, and the menu stays open.
        viewModel.fanScoreLoggedOut.observe(viewLifecycleOwner, Observer { loggedOut ->
            if (loggedOut) {
                (parentFragment as? TicketingFragment)?.showLandingScreen()
            }
        })
        view.findViewById<View>(R.id.tickets_menu_accounts_button).setOnClickListener {
            (parentFragment as? TicketingFragment)?.showAccountSelection()
        }
        view.findViewById<View>(R.id.tickets_menu_logout_button).setOnClickListener { viewModel.logout() }
        viewModel.loadFanScoreUser()
    }

    /** Shows the signed-in fan again, after a dialog of this menu changed the account. */
    fun refreshDatePicker() {
        viewModel.loadFanScoreUser()
    }
}

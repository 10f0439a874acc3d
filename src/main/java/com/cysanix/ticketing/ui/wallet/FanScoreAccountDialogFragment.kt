/*
 * Shows the user profile's email as an account choice inside a find-tickets dialog and forwards
 * taps to the parent dialog's account entry. The profile request starts in onViewCreated. Its
 * disposal is kept as a lambda so onDestroyView can cancel it. The loaded email is stored in
 * account, which the account row passes on, falling back to an empty string before the profile
 * arrives.
 */
package com.cysanix.ticketing.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cysanix.fs.profile.ProfileManager
import com.cysanix.ticketing.R

class FanScoreAccountDialogFragment : TicketWalletDialog() {
    /**
     * Null until the profile request succeeds, then the user's email.
     */
    var account: String? = null

    private var disposeProfileRequest: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_find_tickets_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profileRequest = ProfileManager.profileRepository.getUserProfile().subscribe({ user ->
            account = user.email

            view.findViewById<TextView>(R.id.tickets_find_my_tickets_fanscore_account).apply {
                text = account
            }
        }, FanScoreErrorConsumer)
        disposeProfileRequest = { profileRequest.dispose() }

        view.findViewById<LinearLayout>(R.id.tickets_find_my_tickets_another_account_container)?.apply {
            // Does nothing unless this fragment is hosted as a child of FindTicketsDialogFragment.
            setOnClickListener {
                (parentFragment as? FindTicketsDialogFragment)?.showAccountEntry()
            }
        }

        view.findViewById<LinearLayout>(R.id.tickets_find_my_tickets_fanscore_account_container)?.apply {
            setOnClickListener {
                (parentFragment as? FindTicketsDialogFragment)?.showAccountEntry(account ?: "")
            }
        }
    }

    override fun onDestroyView() {
        disposeProfileRequest?.invoke()
        disposeProfileRequest = null
        super.onDestroyView()
    }
}

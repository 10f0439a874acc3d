/*
 * Builds TicketsVerifyEmailViewModel on the FanScore auth repository and maps its two LiveData to
 * this screen. emailValid either opens the wallet or sets the message, and verificationEmailSent
 * sets the message. The continue and resend buttons only start work in the view model, and the
 * results come back solely through those observers.
 */
package com.cysanix.ticketing.ui.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.TicketingNavigation
import com.cysanix.ticketing.ui.factoryOf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shown to a signed-in fan with no linked ticket account: once the FanScore e-mail is verified the
 * wallet opens, where the account is linked.
 */
class OnboardingFragment : Fragment() {

    lateinit var viewModel: TicketsVerifyEmailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_verify_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, factoryOf {
            TicketsVerifyEmailViewModel(AuthHolder.getAuthRepository(), Schedulers.io(), AndroidSchedulers.mainThread())
        })[TicketsVerifyEmailViewModel::class.java]
        val message = view.findViewById<TextView>(R.id.tickets_verify_email_message)

        viewModel.emailValid.observe(viewLifecycleOwner, Observer { valid ->
            when (valid) {
                // force set to true opens the wallet whatever the link state, and if the parent is
                // not a TicketingNavigation nothing happens.
                true -> (parentFragment as? TicketingNavigation)?.showTicketWallet(true)
                false -> message.setText(R.string.tickets_verify_email_not_verified)
                // A null value shows the error text, which is the same text a failed resend shows.
                null -> message.setText(R.string.tickets_verify_email_error)
            }
        })
        // Both true and false replace whatever message emailValid put there.
        viewModel.verificationEmailSent.observe(viewLifecycleOwner, Observer { sent ->
            message.setText(if (sent) R.string.tickets_verify_email_sent else R.string.tickets_verify_email_error)
        })
        // Continue does not check the e-mail itself: it refreshes the token, and the screen moves
        // on only if emailValid then reports true.
        view.findViewById<View>(R.id.tickets_verify_email_continue_button).setOnClickListener { viewModel.refreshFanScoreToken() }
        view.findViewById<View>(R.id.tickets_verify_email_resend_button).setOnClickListener { viewModel.resendVerificationEmail() }
    }
}

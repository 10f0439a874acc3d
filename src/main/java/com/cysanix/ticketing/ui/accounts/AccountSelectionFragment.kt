/*
 * Draws the fan's linked ticket accounts as rows and reloads them from the wallet server each time
 * refreshData runs, which happens when the view is created and after an unlink succeeds. Every
 * request first takes the FanScore token, then calls the repository on the io scheduler and
 * delivers on the main thread. All subscriptions go into one CompositeDisposable that is cleared
 * with the view, so no reply draws into a view that is gone.
 */
package com.cysanix.ticketing.ui.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.data.model.TicketWalletLinkedAccount
import com.cysanix.ticketing.ui.wallet.FindTicketsDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The ticket accounts linked to the fan: each can be unlinked, and another one linked through the
 * find-tickets dialog.
 */
class AccountSelectionFragment : Fragment() {

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_account_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap replaces whatever sits in the dialog container, so repeated taps never stack
        // dialogs.
        view.findViewById<View>(R.id.tickets_accounts_add_button).setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.tickets_accounts_dialog_container, FindTicketsDialogFragment())
                .commit()
        }
        refreshData()
    }

    /** Lists the linked accounts again, after one was linked or unlinked. */
    fun refreshData() {
        // Removes an open find-tickets dialog first, so refreshData also closes it.
        childFragmentManager.findFragmentById(R.id.tickets_accounts_dialog_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        val repo = DeviceIdentity.getTicketsWalletRepo()
        AuthHolder.authClient.fanscoreToken
            .flatMap { repo.getAccountLink(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showAccounts(it.data ?: listOf()) }, { Timber.e(it, "Failed to get account links") })
            .addTo(disposables)
        // Runs alongside the request above and does not wait for it.
        AuthHolder.authClient.refreshTicketingAccount()
    }

    private fun showAccounts(accounts: List<TicketWalletLinkedAccount>) {
        // When there is no view, as after onDestroyView, nothing is drawn.
        val list = view?.findViewById<LinearLayout>(R.id.tickets_accounts_list) ?: return
        // Clears the old rows so a reload does not add them twice.
        list.removeAllViews()
        accounts.forEach { account ->
            val row = layoutInflater.inflate(R.layout.item_tickets_account, list, false)
            // Shows the alias when it is set and the e-mail otherwise; when both are null the name
            // is left blank.
            row.findViewById<TextView>(R.id.tickets_account_name).text = account.alias ?: account.email
            row.findViewById<View>(R.id.tickets_account_unlink_button).setOnClickListener { unlink(account) }
            list.addView(row)
        }
    }

    private fun unlink(account: TicketWalletLinkedAccount) {
        val repo = DeviceIdentity.getTicketsWalletRepo()
        AuthHolder.authClient.fanscoreToken
            .flatMap { repo.unlinkAccount(it, account.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshData() }, { Timber.e(it, "Failed to unlink account") })
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // clear() is used rather than dispose() so the container stays usable when the view is
        // created again for this same fragment.
        disposables.clear()
        super.onDestroyView()
    }
}

/*
 * Displays the tickets account summary and its errors, with the delegate doing the loading. The
 * summary is reloaded on every resume, and the toolbar title is set then too. A please-wait dialog
 * covers each request; the summary, an error or a pause dismisses it. The binding and delegate are
 * set after construction and used null-safely.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.tickets.model.TicketsSummaryData
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentTicketsAccountInfoBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * Shows the linked TeamCard account's summary; a refused token sends the user back to link the
 * account again, any other error offers a retry.
 */
class TicketsAccountInfoViewExtension(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus,
    private val uiNavigator: UINavigator
) : ViewExtension, TicketsAccountInfoViewExtensionContract {

    private var binding: FragmentTicketsAccountInfoBinding? = null
    private var delegate: TicketsAccountInfoViewExtensionDelegate? = null
    private var dialog: Dialog? = null

    fun setBinding(binding: FragmentTicketsAccountInfoBinding) {
        this.binding = binding
        // The list needs a layout manager before an adapter can show rows.
        binding.accountInfoList.layoutManager = LinearLayoutManager(baseActivity)
    }

    fun setDelegate(delegate: TicketsAccountInfoViewExtensionDelegate) {
        this.delegate = delegate
    }

    /**
     * Loading on each resume refreshes the summary whenever the user comes back.
     */
    override fun onResume() {
        rxBus.post(ToolbarUpdate(title = baseActivity.getString(R.string.tickets_info_title)))
        delegate?.loadAccountInfo()
    }

    /**
     * Dismissing on pause keeps the dialog from outliving the visible screen.
     */
    override fun onPause() {
        dialog?.dismiss()
    }

    override fun onLoading() {
        // Each call makes a new dialog and keeps only the newest, so the dismiss calls reach only
        // that one.
        dialog = Dialog(baseActivity).apply {
            setTitle(R.string.dialog_please_wait_title)
            show()
        }
    }

    /**
     * A new adapter is built for each summary, because the adapter's rows are fixed when it is
     * made.
     */
    override fun displaySummary(summary: TicketsSummaryData) {
        dialog?.dismiss()
        binding?.accountInfoList?.adapter = TicketsAccountInfoAdapter(summary,
            baseActivity.getString(R.string.tickets_info_next_game),
            baseActivity.getString(R.string.tickets_info_last_attended))
    }

    /**
     * The message is shown, and then the user is sent back to the account screen to link the
     * account again.
     */
    override fun onAuthFailed() {
        dialog?.dismiss()
        binding?.let { Snackbar.make(it.root, R.string.tickets_info_auth_failed, Snackbar.LENGTH_LONG).show() }
        delegate?.backToAccountScreen()
    }

    /**
     * The retry action asks the delegate to load again, the same call onResume makes.
     */
    override fun onError() {
        dialog?.dismiss()
        binding?.let {
            Snackbar.make(it.root, R.string.tickets_info_error, Snackbar.LENGTH_LONG)
                .setActionTextColor(-1)
                .setAction(R.string.dialog_retry_button) { delegate?.loadAccountInfo() }
                .show()
        }
    }
}

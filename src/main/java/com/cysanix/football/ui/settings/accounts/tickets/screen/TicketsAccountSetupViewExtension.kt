/*
 * Handles the tickets link form's view side: it connects the form to its button handler and sets
 * the toolbar title on resume. It shows a please-wait dialog while a login runs and reports errors
 * as snackbars. The binding must be set before attachHandler, and every view call does nothing
 * while it is unset.
 */
package com.cysanix.football.ui.settings.accounts.tickets.screen

import android.app.Dialog
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentTicketsAccountSetupBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/** The TeamCard link form: its buttons go to the handler; please-wait dialog and error messages. */
class TicketsAccountSetupViewExtension(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus,
    private val inputMethodManager: InputMethodManager
) : ViewExtension {

    private var binding: FragmentTicketsAccountSetupBinding? = null
    private var dialog: Dialog? = null

    fun bind(binding: FragmentTicketsAccountSetupBinding) {
        this.binding = binding
    }

    fun attachHandler(handler: AccountSetupHandler) {
        // Does nothing if bind has not been called yet, leaving the buttons without a handler.
        binding?.setHandler(handler)
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(title = baseActivity.getString(R.string.link_account_navigation_item)))
    }

    override fun onPause() {
        dialog?.dismiss()
    }

    /**
     * Hiding the keyboard first keeps it from covering the dialog. The newest dialog replaces the
     * stored one.
     */
    fun onLoading() {
        binding?.let { inputMethodManager.hideSoftInputFromWindow(it.root.windowToken, 0) }
        dialog = Dialog(baseActivity).apply {
            setTitle(R.string.dialog_please_wait_title)
            show()
        }
    }

    fun onLoginComplete() {
        dialog?.dismiss()
    }

    fun onLoginError() {
        dialog?.dismiss()
        showMessage(R.string.tickets_link_account_login_error)
    }

    /**
     * This is called before any request starts, so there is no dialog to dismiss.
     */
    fun onEmptyField() {
        showMessage(R.string.tickets_account_empty_field_error)
    }

    /**
     * Uses the form's root view as the snackbar anchor, and shows nothing when no binding is set.
     */
    private fun showMessage(message: Int) {
        binding?.let { Snackbar.make(it.root, message, Snackbar.LENGTH_LONG).setActionTextColor(-1).show() }
    }
}

/*
 * Shared form view for signing in to a video account. It binds the presenter's
 * AccountActionsListener as the binding's view model and shows the progress and errors the
 * presenter reports. attachForm and attachActions may come in either order, because whichever
 * arrives second completes the binding. The dialog opened in onLoading is dismissed on success, on
 * error or on pause.
 */
package com.cysanix.football.ui.settings.accounts.setup

import android.app.Dialog
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The e-mail and password form that links a video account: hands its clicks to the presenter,
 * shows a please-wait dialog while signing in and a message when the sign-in fails.
 */
abstract class AccountFormViewExtension(
    protected val baseActivity: BaseActivity,
    private val rxBus: RxBus,
    private val inputMethodManager: InputMethodManager
) : ViewExtension {

    protected var form: AccountSetupBinding? = null
    protected var actions: AccountActionsListener? = null
    private var dialog: Dialog? = null

    /**
     * If actions are already set, they are bound now; otherwise attachActions binds them later.
     */
    protected fun attachForm(binding: AccountSetupBinding) {
        form = binding
        actions?.let { binding.setViewModel(it) }
    }

    protected fun attachActions(listener: AccountActionsListener) {
        actions = listener
        form?.setViewModel(listener)
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(title = baseActivity.getString(R.string.link_account_navigation_item)))
    }

    /**
     * No dialog stays up once the screen leaves the foreground; a later completion calls dismiss
     * again on a dismissed dialog.
     */
    override fun onPause() {
        dialog?.dismiss()
    }

    /**
     * Hides the keyboard of the password field's window, then opens a new dialog. Only the latest
     * dialog is kept, so a second call leaves the first one open.
     */
    fun onLoading() {
        form?.let { inputMethodManager.hideSoftInputFromWindow(it.passwordInput.windowToken, 0) }
        dialog = Dialog(baseActivity).apply {
            setTitle(R.string.dialog_please_wait_title)
            show()
        }
    }

    fun onLoginComplete() {
        dialog?.dismiss()
    }

    /**
     * The dialog is closed before the message, so the snackbar isn't hidden behind it.
     */
    fun onLoginError() {
        dialog?.dismiss()
        showMessage(R.string.playerhd_link_account_login_error)
    }

    fun onEmptyField() {
        showMessage(R.string.account_setup_empty_field_error)
    }

    /**
     * Does nothing without a form, since the snackbar is anchored to the form's root.
     */
    private fun showMessage(message: Int) {
        form?.let {
            Snackbar.make(it.root, message, Snackbar.LENGTH_LONG).setActionTextColor(-1).show()
        }
    }
}

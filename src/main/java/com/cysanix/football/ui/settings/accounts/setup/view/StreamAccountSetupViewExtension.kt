/*
 * Presents the stream account's sign-in form as a view extension, with two setters that forward
 * the data binding and the account actions listener to the inherited form code.
 */
package com.cysanix.football.ui.settings.accounts.setup.view

import android.view.inputmethod.InputMethodManager
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import com.cysanix.football.ui.settings.accounts.setup.AccountFormViewExtension
import com.cysanix.rxbus.RxBus

/** The sign-in form of the stream (PlayerHD) account. */
class StreamAccountSetupViewExtension(
    baseActivity: BaseActivity,
    rxBus: RxBus,
    inputMethodManager: InputMethodManager
) : AccountFormViewExtension(baseActivity, rxBus, inputMethodManager) {

    /**
     * Forwards to the inherited attachForm, which is where the form is wired to its layout.
     */
    fun setBinding(binding: AccountSetupBinding) = attachForm(binding)

    /**
     * Forwards to the inherited attachActions, so the form's link buttons reach this listener.
     */
    fun setActionsListener(listener: AccountActionsListener) = attachActions(listener)
}

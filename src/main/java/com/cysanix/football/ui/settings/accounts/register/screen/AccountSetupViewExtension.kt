/*
 * Ripple form with property access: setting binding or listener attaches it through the base, and
 * null is ignored, so a value once set stays.
 */
package com.cysanix.football.ui.settings.accounts.register.screen

import android.view.inputmethod.InputMethodManager
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import com.cysanix.football.ui.settings.accounts.setup.AccountFormViewExtension
import com.cysanix.rxbus.RxBus

/** The sign-in and registration form of the Ripple video account. */
class AccountSetupViewExtension(
    baseActivity: BaseActivity,
    rxBus: RxBus,
    inputMethodManager: InputMethodManager
) : AccountFormViewExtension(baseActivity, rxBus, inputMethodManager) {

    var binding: AccountSetupBinding?
        get() = form
        set(value) { value?.let { attachForm(it) } }

    /**
     * The getter gives back whatever attachActions last stored.
     */
    var listener: AccountActionsListener?
        get() = actions
        set(value) { value?.let { attachActions(it) } }
}

package com.cysanix.football.ui.settings.accounts.setup

import android.view.inputmethod.InputMethodManager
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import com.cysanix.rxbus.RxBus

/** The sign-in form of the Boro Ripple video account (and the base of the Green4 and stream ones). */
open class AccountSetupViewExtension(
    baseActivity: BaseActivity,
    rxBus: RxBus,
    inputMethodManager: InputMethodManager
) : AccountFormViewExtension(baseActivity, rxBus, inputMethodManager) {

    fun bind(binding: AccountSetupBinding) = attachForm(binding)

    fun setListener(listener: AccountActionsListener) = attachActions(listener)
}

package com.cysanix.football.ui.settings.accounts.setup.secondary

import android.view.inputmethod.InputMethodManager
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupViewExtension
import com.cysanix.rxbus.RxBus

/** The sign-in form of the Green4 video account. */
class SignInScreen(
    baseActivity: BaseActivity,
    rxBus: RxBus,
    inputMethodManager: InputMethodManager
) : AccountSetupViewExtension(baseActivity, rxBus, inputMethodManager)

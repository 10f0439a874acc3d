package com.cysanix.football.ui.settings.accounts.main

/** What an account setup presenter shows while and after signing in. */
interface AccountSetupViewExtensionContract {
    fun onLoading()
    fun onLoginComplete()
    fun onLoginError()
}

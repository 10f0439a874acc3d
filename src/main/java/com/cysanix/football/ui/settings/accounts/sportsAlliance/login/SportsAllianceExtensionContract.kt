package com.cysanix.football.ui.settings.accounts.sportsAlliance.login

/** What the Sports Alliance sign-in presenter shows. */
interface SportsAllianceExtensionContract {
    fun onLoading()
    fun onLoginComplete()
    fun onLoginError()
    fun onEmptyField()
    fun onGoogleLoginError()
    fun onLinkedInLoginError()
    fun onFacebookAccountNoEmail()
}

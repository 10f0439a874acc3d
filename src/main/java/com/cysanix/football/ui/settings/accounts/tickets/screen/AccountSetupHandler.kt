package com.cysanix.football.ui.settings.accounts.tickets.screen

/** The two submit buttons of the TeamCard link form: by member details, or by TeamCard sign-in. */
interface AccountSetupHandler {
    fun onSubmitClick()
    fun onOauthSubmitClick()
}

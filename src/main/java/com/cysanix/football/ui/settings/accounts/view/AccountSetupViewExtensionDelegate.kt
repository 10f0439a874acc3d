package com.cysanix.football.ui.settings.accounts.view

import com.cysanix.football.ui.common.view.EventsDelegate
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener

/** An account form's events: its links, the typed sign-in, then the videos or the end of the setup. */
interface AccountSetupViewExtensionDelegate : EventsDelegate, AccountActionsListener {
    fun login(email: String, password: String)
    fun showVideos()
    fun done()
}

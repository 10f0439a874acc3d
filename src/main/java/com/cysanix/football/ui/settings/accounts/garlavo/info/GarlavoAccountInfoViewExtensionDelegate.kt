/*
 * Callbacks the view extension calls on its presenter: loading the account, plus video and
 * account-management actions.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.info

import com.cysanix.football.data.login.model.GarlavoAccount
import com.cysanix.football.ui.common.view.EventsDelegate

interface GarlavoAccountInfoViewExtensionDelegate : EventsDelegate {
    /**
     * A null result makes the extension show a retry snackbar instead of binding the account.
     */
    fun loadAccountInfo(): GarlavoAccount?
    fun openVideos()
    fun manageAccount()
}

package com.cysanix.football.ui.tribehive.view

import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the TribeHive buttons layout reads and calls; TribeHivePresenter implements it.
 */
interface TribeHiveViewExtensionDelegate : EventsDelegate {
    fun hasMessage(): Boolean
    fun isSecondaryVisible(): Boolean
    fun onPrimaryClicked()
    fun onSecondaryClicked()
}

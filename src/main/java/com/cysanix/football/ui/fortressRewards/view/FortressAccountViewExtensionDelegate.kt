/*
 * Events the account view extension sends out; account() is requested on every resume.
 */
package com.cysanix.football.ui.fortressRewards.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface FortressAccountViewExtensionDelegate: EventsDelegate {
    fun account()
    fun logout()
}

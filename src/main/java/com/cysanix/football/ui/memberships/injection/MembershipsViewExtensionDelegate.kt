/*
 * Declares the single event the memberships view reports; the presenter implements it.
 */
package com.cysanix.football.ui.memberships.injection

import com.cysanix.football.ui.common.view.EventsDelegate

interface MembershipsViewExtensionDelegate : EventsDelegate {
    fun open()
}

/*
 * Declares the events the partners list view extension sends out: loading partners and opening a
 * chosen one.
 */
package com.cysanix.football.ui.partners.view

import com.cysanix.football.data.partners.model.Partner
import com.cysanix.football.ui.common.view.EventsDelegate

interface PartnersViewExtensionDelegate: EventsDelegate {
    fun openPartner(partner: Partner)
    fun getPartners()
}

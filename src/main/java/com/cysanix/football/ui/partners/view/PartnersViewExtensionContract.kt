package com.cysanix.football.ui.partners.view

import com.cysanix.football.data.partners.model.Partner

/**
 * What PartnersPresenter hands the partners list, or its failure, to.
 */
interface PartnersViewExtensionContract {
    fun onPartnersComplete(partners: List<Partner>)
    fun onError()
}

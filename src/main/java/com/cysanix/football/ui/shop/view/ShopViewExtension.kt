/*
 * Shop view extension that posts a toolbar update carrying the shop title on the event bus each
 * time it resumes.
 */
package com.cysanix.football.ui.shop.view

import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class ShopViewExtension @Inject constructor(private val context: BaseContext,
                        private val rxBus: RxBus) :
    EventsDelegatingViewExtension<ShopViewExtensionDelegate>,
    ShopViewExtensionContract {

    /**
     * Stays null until ShopFragment assigns the presenter during injection.
     */
    override var eventsDelegate: ShopViewExtensionDelegate? = null

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.shop_title)))
    }

}

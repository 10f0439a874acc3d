/*
 * Event callback asking for the shop to be opened at a given URL.
 */
package com.cysanix.football.ui.shop.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface ShopViewExtensionDelegate : EventsDelegate {

    fun openShop(url: String)

}

/*
 * Contract for the shop screen, adding no members to ScreenMarker.
 */
package com.cysanix.football.ui.shop.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface ShopContract extends ScreenMarker {
}

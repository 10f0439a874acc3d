/*
 * Adds no methods; implementers only gain what ScreenMarker declares.
 */
package com.cysanix.football.ui.fiftyFifty.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface FiftyFiftyContract extends ScreenMarker {
}

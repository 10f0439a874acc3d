/*
 * Declares no members of its own; it only extends ScreenContract.
 */
package com.cysanix.football.ui.fanscore.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface FanScoreContract extends ScreenContract {
}

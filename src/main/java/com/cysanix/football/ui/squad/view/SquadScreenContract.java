/*
 * Declares no members of its own beyond those it inherits from ScreenContract.
 */
package com.cysanix.football.ui.squad.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface SquadScreenContract extends ScreenContract {
}

/*
 * Declares the match screen contract, adding nothing to ScreenContract.
 */
package com.cysanix.football.ui.match.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface MatchContract extends ScreenContract {

}

/*
 * Declares the memberships screen contract, adding nothing to ScreenContract.
 */
package com.cysanix.football.ui.memberships.injection;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface MembershipsContract extends ScreenContract {

}

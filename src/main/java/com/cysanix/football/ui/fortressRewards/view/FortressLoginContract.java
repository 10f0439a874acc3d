/*
 * Declares the login screen's contract; it adds no members to ScreenContract.
 */
package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface FortressLoginContract extends ScreenContract {
}

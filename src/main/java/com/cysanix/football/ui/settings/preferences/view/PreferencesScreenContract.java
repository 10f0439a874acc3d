/*
 * Declares the preferences screen contract, adding no members to ScreenContract.
 */
package com.cysanix.football.ui.settings.preferences.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface PreferencesScreenContract extends ScreenContract {

}

/*
 * Marker interface that gives the match overview screen its own ScreenContract type.
 */
package com.cysanix.football.ui.match.overview.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface MatchOverviewContract extends ScreenContract {
}

/*
 * Adds no members to ScreenMarker; it only gives the live scores screen its own type.
 */
package com.cysanix.football.ui.livescores.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface LiveScoresScreenContract extends ScreenMarker {}

/*
 * Marker interface that tags the season tickets screen as a ScreenMarker and adds no members.
 */
package com.cysanix.football.ui.seasonTickets.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface SeasonTicketsContract extends ScreenMarker {}

/*
 * A marker type for the player screen; it declares no members.
 */
package com.cysanix.football.ui.squad.player.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public abstract interface PlayerScreenContract extends ScreenMarker
{
}

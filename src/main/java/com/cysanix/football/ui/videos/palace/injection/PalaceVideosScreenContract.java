/*
 * Empty subtype of ScreenMarker for the Palace videos screen, adding no members.
 */
package com.cysanix.football.ui.videos.palace.injection;

import com.cysanix.football.ui.common.view.ScreenMarker;


public interface PalaceVideosScreenContract extends ScreenMarker { }

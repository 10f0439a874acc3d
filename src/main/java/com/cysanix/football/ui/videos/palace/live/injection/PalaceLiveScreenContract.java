/*
 * Empty subtype of ScreenMarker for the Palace live screen, declaring no members.
 */
package com.cysanix.football.ui.videos.palace.live.injection;

import com.cysanix.football.ui.common.view.ScreenMarker;


public interface PalaceLiveScreenContract extends ScreenMarker { }

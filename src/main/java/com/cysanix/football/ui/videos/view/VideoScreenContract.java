/*
 * Empty subtype of ScreenMarker for the video screen, declaring no members.
 */
package com.cysanix.football.ui.videos.view;

import com.cysanix.football.ui.common.view.ScreenMarker;


public interface VideoScreenContract extends ScreenMarker { }

/*
 * Marker interface for the YouTube video screen that adds no members to ScreenContract.
 */
package com.cysanix.football.ui.videos.youtube.view;

import com.cysanix.football.ui.common.view.ScreenContract;


public abstract interface YouTubeVideoScreenContract extends ScreenContract {}

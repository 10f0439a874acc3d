/*
 * Empty interface extending ScreenMarker; it declares nothing more.
 */
package com.cysanix.football.ui.videos.stream.view;


public abstract interface StreamVideosScreenContract extends com.cysanix.football.ui.common.view.ScreenMarker {
}

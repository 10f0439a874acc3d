/*
 * Holds a static inject hook that leaves the given fragment unchanged.
 */
package com.cysanix.football.ui.videos.youtube.view;

public final class YouTubeVideoViewInjector {
  public static final void inject(YouTubeVideoFragment view) {}
}

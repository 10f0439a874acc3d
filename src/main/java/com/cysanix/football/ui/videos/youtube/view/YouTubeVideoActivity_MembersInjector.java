/*
 * Injector for YouTubeVideoFragment whose injectMembers leaves the fragment unchanged. The
 * fragment's viewExtension and presenter fields are assigned only when the static helpers are
 * called directly.
 */
package com.cysanix.football.ui.videos.youtube.view;

import com.cysanix.football.ui.videos.youtube.presenter.YouTubeVideoPresenter;

import dagger.MembersInjector;

public final class YouTubeVideoActivity_MembersInjector implements MembersInjector<YouTubeVideoFragment> {
  public YouTubeVideoActivity_MembersInjector() {}

  @Override
  public void injectMembers(YouTubeVideoFragment instance) {}

  public static void injectFragment(YouTubeVideoFragment instance,
      YouTubeVideoViewExtension fragment) {
    instance.viewExtension = fragment;
  }

  public static void injectPresenter(YouTubeVideoFragment instance,
      YouTubeVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}

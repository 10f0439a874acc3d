/*
 * Static setters that place a StreamVideosPresenter and a StreamVideosViewExtension into a
 * StreamVideosFragment's fields.
 */
package com.cysanix.football.ui.videos.stream.view;

import com.cysanix.football.ui.videos.stream.presenter.StreamVideosPresenter;

public final class StreamFragmentInjector {
  public static void injectPresenter(StreamVideosFragment instance,
      StreamVideosPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(StreamVideosFragment instance,
      StreamVideosViewExtension dataSource) {
    instance.extension = dataSource;
  }
}

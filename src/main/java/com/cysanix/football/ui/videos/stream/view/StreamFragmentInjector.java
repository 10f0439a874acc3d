package com.cysanix.football.ui.videos.stream.view;

import com.cysanix.football.ui.videos.stream.data.StreamDataSource;

/**
 * Static setters that write dependencies into StreamVideosFragment fields, overwriting any earlier
 * value.
 */
public final class StreamFragmentInjector implements c.a_2<StreamVideosFragment> {
  public static void injectPresenter(StreamVideosFragment instance,
      StreamDataSource presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(StreamVideosFragment instance,
      StreamVideosViewExtension dataSource) {
    instance.extension = dataSource;
  }
}

/*
 * Dagger factory that builds a new YouTubeVideoViewExtension on each get() or createInstance().
 * Both delegate to newInstance, which resolves the FragmentManager, BaseActivity and RxBus
 * providers in that order and passes them to the constructor. create() only wraps the providers.
 */
package com.cysanix.football.ui.videos.youtube.view;

import androidx.fragment.app.FragmentManager;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouTubeVideoScreen_Factory implements Factory<YouTubeVideoViewExtension> {
  private final Provider<FragmentManager> fragmentManager;

  private final Provider<BaseActivity> view;

  private final Provider<RxBus> rxBus;

  public YouTubeVideoScreen_Factory(Provider<FragmentManager> fragmentManager, Provider<BaseActivity> view, Provider<RxBus> rxBus) {
    this.fragmentManager = fragmentManager;
    this.view = view;
    this.rxBus = rxBus;
  }

  @Override
  public YouTubeVideoViewExtension get() {
    return newInstance(fragmentManager, view, rxBus);
  }

  public YouTubeVideoViewExtension createInstance() {
    return newInstance(fragmentManager, view, rxBus);
  }

  public static YouTubeVideoViewExtension newInstance(
      Provider<FragmentManager> fragmentManager, Provider<BaseActivity> view, Provider<RxBus> rxBus) {
    // Each call resolves all three providers again, so separate extensions get whatever the
    // providers return at that time.
    return new YouTubeVideoViewExtension(fragmentManager.get(), view.get(), rxBus.get());
  }

  public static YouTubeVideoScreen_Factory create(
      Provider<FragmentManager> fragmentManager, Provider<BaseActivity> view, Provider<RxBus> rxBus) {
    return new YouTubeVideoScreen_Factory(fragmentManager, view, rxBus);
  }
}

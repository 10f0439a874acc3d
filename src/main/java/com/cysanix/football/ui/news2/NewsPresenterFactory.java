/*
 * Dagger factory that wraps a single BaseActivity provider and, on each get, goes through provide
 * and newInstance to construct a new NewsShareService from the activity the provider returns at
 * that moment.
 */
package com.cysanix.football.ui.news2;

import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<NewsShareService> {
  private final Provider<BaseActivity> viewProvider;

  public NewsPresenterFactory(Provider<BaseActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsShareService get() {
    return provide();
  }

  public NewsShareService provide() {
    return newInstance(viewProvider);
  }

  public static NewsPresenterFactory create(Provider<BaseActivity> viewProvider) {
    return new NewsPresenterFactory(viewProvider);
  }

  public static NewsShareService newInstance(Provider<BaseActivity> viewProvider) {
    // The activity is the only dependency; whatever the provider returns, null included, is passed
    // straight to the constructor.
    return new NewsShareService(viewProvider.get());
  }
}

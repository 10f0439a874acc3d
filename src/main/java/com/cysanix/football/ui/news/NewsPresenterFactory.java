/*
 * Assembles NewsAdapter objects from a NewsPresenter, a UINavigator, a BaseContext and a
 * TrackingService, each supplied by a provider field. The constructor and create() only store the
 * providers. get() and provideInstance() both end in the static newInstance(), which is the single
 * place the adapter constructor is called.
 */
package com.cysanix.football.ui.news;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.news.presenter.NewsPresenter;

/**
 * Dagger factory that builds a new NewsAdapter on every get(). It keeps the providers
 * rather than their values, so the dependencies are resolved at each call.
 */
public final class NewsPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<NewsPresenter> presenterProvider;

  /**
   * Despite its name, this provider supplies the UINavigator, which is passed as the adapter's
   * second constructor argument.
   */
  private final javax.inject.Provider<UINavigator> repoProvider;

  private final javax.inject.Provider<BaseContext> contextProvider;

  private final javax.inject.Provider<TrackingService> trackerProvider;

  public NewsPresenterFactory(javax.inject.Provider<NewsPresenter> presenterProvider,
      javax.inject.Provider<UINavigator> repoProvider, javax.inject.Provider<BaseContext> contextProvider,
      javax.inject.Provider<TrackingService> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public NewsAdapter provideInstance() {
    return newInstance(presenterProvider, repoProvider, contextProvider, trackerProvider);
  }

  public static NewsAdapter newInstance(
      javax.inject.Provider<NewsPresenter> presenterProvider,
      javax.inject.Provider<UINavigator> repoProvider, javax.inject.Provider<BaseContext> contextProvider,
      javax.inject.Provider<TrackingService> trackerProvider) {
    // Arguments are evaluated left to right, so the presenter provider is queried first and the
    // tracker last; this order must match the NewsAdapter constructor's parameters.
    return new NewsAdapter(presenterProvider.get(), repoProvider.get(), contextProvider.get(), trackerProvider.get());
  }

  public static NewsPresenterFactory create(
      javax.inject.Provider<NewsPresenter> presenterProvider,
      javax.inject.Provider<UINavigator> repoProvider, javax.inject.Provider<BaseContext> contextProvider,
      javax.inject.Provider<TrackingService> trackerProvider) {
    return new NewsPresenterFactory(presenterProvider, repoProvider, contextProvider, trackerProvider);
  }
}

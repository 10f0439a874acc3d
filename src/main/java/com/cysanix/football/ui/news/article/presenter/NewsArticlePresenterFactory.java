/*
 * Dagger factory that assembles a NewsArticlePresenter from nine providers: a BaseFragment view, a
 * NewsShareService, a TrackingService, a Realm, Schedulers, the news, login and Solr repositories,
 * and a UINavigator. create and the constructor only store the providers; get forwards to provide,
 * which hands all nine to the static newInstance. newInstance asks each provider once and calls
 * the presenter constructor, so every get builds a new presenter from whatever instances the
 * providers return at that moment.
 */
package com.cysanix.football.ui.news.article.presenter;

import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.news.NewsRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.GarlavoSolrRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.ui.news2.NewsShareService;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class NewsArticlePresenterFactory implements Factory<NewsArticlePresenter> {
  /**
   * The view is supplied as a BaseFragment rather than an activity.
   */
  private final Provider<BaseFragment> viewProvider;

  private final Provider<NewsShareService> presenterProvider;

  private final Provider<TrackingService> trackerProvider;

  /**
   * Realm comes from its own provider; this factory neither opens nor closes it.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Field names follow the parameter names, but the types decide what is injected:
   * articleRepositoryProvider yields Schedulers and presenterProvider yields NewsShareService.
   */
  private final Provider<Schedulers> articleRepositoryProvider;

  private final Provider<NewsRepo> newsRepositoryProvider;

  private final Provider<GarlavoLoginRepo> loginRepositoryProvider;

  private final Provider<GarlavoSolrRepo> videosRepositoryProvider;

  private final Provider<UINavigator> navigatorProvider;

  /**
   * Each of the nine parameters has a distinct Provider type argument, and generic types are
   * invariant, so passing them in the wrong order fails to compile rather than wiring the wrong
   * object.
   */
  public NewsArticlePresenterFactory(Provider<BaseFragment> viewProvider,
      Provider<NewsShareService> presenterProvider, Provider<TrackingService> trackerProvider,
      Provider<Realm> realmProvider, Provider<Schedulers> articleRepositoryProvider,
      Provider<NewsRepo> newsRepositoryProvider, Provider<GarlavoLoginRepo> loginRepositoryProvider,
      Provider<GarlavoSolrRepo> videosRepositoryProvider,
      Provider<UINavigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.realmProvider = realmProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NewsArticlePresenter get() {
    return provide();
  }

  public NewsArticlePresenter provide() {
    // Passes the stored providers, not their values, so resolution is deferred to newInstance.
    return newInstance(viewProvider, presenterProvider, trackerProvider, realmProvider, articleRepositoryProvider, newsRepositoryProvider, loginRepositoryProvider, videosRepositoryProvider, navigatorProvider);
  }

  public static NewsArticlePresenterFactory create(Provider<BaseFragment> viewProvider,
      Provider<NewsShareService> presenterProvider, Provider<TrackingService> trackerProvider,
      Provider<Realm> realmProvider, Provider<Schedulers> articleRepositoryProvider,
      Provider<NewsRepo> newsRepositoryProvider, Provider<GarlavoLoginRepo> loginRepositoryProvider,
      Provider<GarlavoSolrRepo> videosRepositoryProvider,
      Provider<UINavigator> navigatorProvider) {
    // create does no more than call the constructor with the same nine providers in the same
    // order.
    return new NewsArticlePresenterFactory(viewProvider, presenterProvider, trackerProvider, realmProvider, articleRepositoryProvider, newsRepositoryProvider, loginRepositoryProvider, videosRepositoryProvider, navigatorProvider);
  }

  public static NewsArticlePresenter newInstance(Provider<BaseFragment> viewProvider,
      Provider<NewsShareService> presenterProvider, Provider<TrackingService> trackerProvider,
      Provider<Realm> realmProvider, Provider<Schedulers> articleRepositoryProvider,
      Provider<NewsRepo> newsRepositoryProvider, Provider<GarlavoLoginRepo> loginRepositoryProvider,
      Provider<GarlavoSolrRepo> videosRepositoryProvider,
      Provider<UINavigator> navigatorProvider) {
    // Arguments are evaluated left to right, so the view provider is asked first and the navigator
    // last; an exception from any provider stops the ones after it and no presenter is built.
    return new NewsArticlePresenter(viewProvider.get(), presenterProvider.get(), trackerProvider.get(), realmProvider.get(), articleRepositoryProvider.get(), newsRepositoryProvider.get(), loginRepositoryProvider.get(), videosRepositoryProvider.get(), navigatorProvider.get());
  }
}

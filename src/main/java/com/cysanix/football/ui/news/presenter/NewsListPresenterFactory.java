/*
 * Builds NewsPresenter objects for Dagger from nine providers: a BaseFragment view, a UINavigator,
 * NewsRepo, IRx2Schedulers, Schedulers, NewsShareService, TrackingService, MatchRepo and a Realm.
 * The constructor and create store the providers unchanged; get calls provide, which passes them
 * to the static newInstance. newInstance resolves each provider once and constructs a new
 * presenter, so nothing is cached between calls.
 */
package com.cysanix.football.ui.news.presenter;

import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.match.MatchRepo;
import com.cysanix.football.data.news.NewsRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.ui.news2.NewsShareService;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class NewsListPresenterFactory implements Factory<NewsPresenter> {
  private final Provider<BaseFragment> viewProvider;

  private final Provider<UINavigator> navigatorProvider;

  private final Provider<NewsRepo> newsRepositoryProvider;

  /**
   * Names don't describe types here: contentRepositoryProvider supplies IRx2Schedulers,
   * articleRepositoryProvider supplies Schedulers and presenterProvider supplies
   * NewsShareService. Wire by type.
   */
  private final Provider<IRx2Schedulers> contentRepositoryProvider;

  private final Provider<Schedulers> articleRepositoryProvider;

  private final Provider<NewsShareService> presenterProvider;

  private final Provider<TrackingService> trackerProvider;

  private final Provider<MatchRepo> matchRepositoryProvider;

  /**
   * One Realm is obtained per presenter built; this factory never closes it.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Both IRx2Schedulers and Schedulers are taken; because Provider's type argument is invariant,
   * passing one where the other is expected fails to compile, even if one type extends the other.
   */
  public NewsListPresenterFactory(Provider<BaseFragment> viewProvider,
      Provider<UINavigator> navigatorProvider, Provider<NewsRepo> newsRepositoryProvider,
      Provider<IRx2Schedulers> contentRepositoryProvider,
      Provider<Schedulers> articleRepositoryProvider,
      Provider<NewsShareService> presenterProvider, Provider<TrackingService> trackerProvider,
      Provider<MatchRepo> matchRepositoryProvider, Provider<Realm> realmProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public NewsPresenter get() {
    return provide();
  }

  public NewsPresenter provide() {
    // Hands over the providers themselves, so each provider's get runs only inside newInstance.
    return newInstance(viewProvider, navigatorProvider, newsRepositoryProvider, contentRepositoryProvider, articleRepositoryProvider, presenterProvider, trackerProvider, matchRepositoryProvider, realmProvider);
  }

  public static NewsListPresenterFactory create(Provider<BaseFragment> viewProvider,
      Provider<UINavigator> navigatorProvider, Provider<NewsRepo> newsRepositoryProvider,
      Provider<IRx2Schedulers> contentRepositoryProvider,
      Provider<Schedulers> articleRepositoryProvider,
      Provider<NewsShareService> presenterProvider, Provider<TrackingService> trackerProvider,
      Provider<MatchRepo> matchRepositoryProvider, Provider<Realm> realmProvider) {
    // create only forwards to the constructor with the same nine providers in the same order.
    return new NewsListPresenterFactory(viewProvider, navigatorProvider, newsRepositoryProvider, contentRepositoryProvider, articleRepositoryProvider, presenterProvider, trackerProvider, matchRepositoryProvider, realmProvider);
  }

  public static NewsPresenter newInstance(Provider<BaseFragment> viewProvider,
      Provider<UINavigator> navigatorProvider, Provider<NewsRepo> newsRepositoryProvider,
      Provider<IRx2Schedulers> contentRepositoryProvider,
      Provider<Schedulers> articleRepositoryProvider,
      Provider<NewsShareService> presenterProvider, Provider<TrackingService> trackerProvider,
      Provider<MatchRepo> matchRepositoryProvider, Provider<Realm> realmProvider) {
    // Arguments resolve left to right, view first and Realm last; if a provider throws, those
    // after it are never asked and no presenter is built.
    return new NewsPresenter(viewProvider.get(), navigatorProvider.get(), newsRepositoryProvider.get(), contentRepositoryProvider.get(), articleRepositoryProvider.get(), presenterProvider.get(), trackerProvider.get(), matchRepositoryProvider.get(), realmProvider.get());
  }
}

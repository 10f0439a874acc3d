/*
 * Builds HomePresenter instances from fifteen injected providers: the host activity and fragment,
 * match, news and video repositories, an HttpClient, a Schedulers2, tracking, a Realm, a
 * UINavigator, a NewsShareService, a GarlavoSolrRepo, preferences, notifications and a
 * RippleLoginRepo. The constructor or create() only captures the providers. Each get() routes them
 * through the static newInstance(), which resolves every provider and feeds the results to
 * HomePresenter's constructor in parameter order. No presenter is kept between calls, so any
 * sharing of instances depends on what the providers themselves return.
 */
package com.cysanix.football.ui.home.presenter;

import android.content.SharedPreferences;

import com.cysanix.football.data.common.rx.HttpClient;
import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.login.RippleLoginRepo;
import com.cysanix.football.data.match.MatchRepo;
import com.cysanix.football.data.news.NewsRepo;
import com.cysanix.football.data.notifications.NotificationService;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.GarlavoSolrRepo;
import com.cysanix.football.data.videos.VideoRepo;
import com.cysanix.football.ui.news2.NewsShareService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<BaseActivity> viewProvider;

  private final Provider<BaseFragment> screenProvider;

  private final Provider<MatchRepo> matchRepositoryProvider;

  private final Provider<NewsRepo> newsRepositoryProvider;

  /**
   * Supplies the HttpClient, passed fifth to the presenter.
   */
  private final Provider<HttpClient> dataSourceProvider;

  /**
   * Supplies the Schedulers2, passed sixth.
   */
  private final Provider<Schedulers2> configProvider;

  private final Provider<TrackingService> trackerProvider;

  /**
   * Resolved anew on every newInstance call, so each presenter receives whatever Realm the
   * provider yields at that time.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Supplies the UINavigator. The NewsShareService comes from navigatorProvider below, not from
   * this field.
   */
  private final Provider<UINavigator> utilsProvider;

  /**
   * Supplies the NewsShareService, passed tenth.
   */
  private final Provider<NewsShareService> navigatorProvider;

  private final Provider<VideoRepo> videosRepositoryProvider;

  /**
   * Supplies the GarlavoSolrRepo, passed twelfth, just after the VideoRepo.
   */
  private final Provider<GarlavoSolrRepo> videoUtilsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NotificationService> notificationsProvider;

  private final Provider<RippleLoginRepo> loginManagerProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory triggers no
   * repository, Realm or network setup.
   */
  public HomePresenterFactory(Provider<BaseActivity> viewProvider,
      Provider<BaseFragment> screenProvider, Provider<MatchRepo> matchRepositoryProvider,
      Provider<NewsRepo> newsRepositoryProvider, Provider<HttpClient> dataSourceProvider,
      Provider<Schedulers2> configProvider, Provider<TrackingService> trackerProvider,
      Provider<Realm> realmProvider, Provider<UINavigator> utilsProvider,
      Provider<NewsShareService> navigatorProvider, Provider<VideoRepo> videosRepositoryProvider,
      Provider<GarlavoSolrRepo> videoUtilsProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationService> notificationsProvider, Provider<RippleLoginRepo> loginManagerProvider) {
    this.viewProvider = viewProvider;
    this.screenProvider = screenProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.realmProvider = realmProvider;
    this.utilsProvider = utilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationsProvider = notificationsProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Passes the fields in exactly the order newInstance declares its parameters.
    return newInstance(viewProvider, screenProvider, matchRepositoryProvider, newsRepositoryProvider, dataSourceProvider, configProvider, trackerProvider, realmProvider, utilsProvider, navigatorProvider, videosRepositoryProvider, videoUtilsProvider, preferencesProvider, notificationsProvider, loginManagerProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order.
   */
  public static HomePresenterFactory create(Provider<BaseActivity> viewProvider,
      Provider<BaseFragment> screenProvider, Provider<MatchRepo> matchRepositoryProvider,
      Provider<NewsRepo> newsRepositoryProvider, Provider<HttpClient> dataSourceProvider,
      Provider<Schedulers2> configProvider, Provider<TrackingService> trackerProvider,
      Provider<Realm> realmProvider, Provider<UINavigator> utilsProvider,
      Provider<NewsShareService> navigatorProvider, Provider<VideoRepo> videosRepositoryProvider,
      Provider<GarlavoSolrRepo> videoUtilsProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationService> notificationsProvider, Provider<RippleLoginRepo> loginManagerProvider) {
    return new HomePresenterFactory(viewProvider, screenProvider, matchRepositoryProvider, newsRepositoryProvider, dataSourceProvider, configProvider, trackerProvider, realmProvider, utilsProvider, navigatorProvider, videosRepositoryProvider, videoUtilsProvider, preferencesProvider, notificationsProvider, loginManagerProvider);
  }

  /**
   * Argument order must match HomePresenter's constructor. Adding a dependency means a new field
   * plus a new parameter in the constructor, create() and this method, all kept in the same
   * position.
   */
  public static HomePresenter newInstance(Provider<BaseActivity> viewProvider,
      Provider<BaseFragment> screenProvider, Provider<MatchRepo> matchRepositoryProvider,
      Provider<NewsRepo> newsRepositoryProvider, Provider<HttpClient> dataSourceProvider,
      Provider<Schedulers2> configProvider, Provider<TrackingService> trackerProvider,
      Provider<Realm> realmProvider, Provider<UINavigator> utilsProvider,
      Provider<NewsShareService> navigatorProvider, Provider<VideoRepo> videosRepositoryProvider,
      Provider<GarlavoSolrRepo> videoUtilsProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationService> notificationsProvider, Provider<RippleLoginRepo> loginManagerProvider) {
    // The fifteen get() calls run left to right. An exception from any provider aborts
    // construction, and values resolved before it are discarded.
    return new HomePresenter(viewProvider.get(), screenProvider.get(), matchRepositoryProvider.get(), newsRepositoryProvider.get(), dataSourceProvider.get(), configProvider.get(), trackerProvider.get(), realmProvider.get(), utilsProvider.get(), navigatorProvider.get(), videosRepositoryProvider.get(), videoUtilsProvider.get(), preferencesProvider.get(), notificationsProvider.get(), loginManagerProvider.get());
  }
}

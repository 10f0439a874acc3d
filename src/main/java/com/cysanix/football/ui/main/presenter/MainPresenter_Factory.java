/*
 * Builds MainPresenter objects from twelve providers covering the activity, navigation, tracking,
 * several login repositories, schedulers, preferences, the event bus and live content. The
 * providers are kept unresolved in fields and are only asked for values when get or newInstance
 * runs, so building the factory does no dependency work. Each get call resolves every provider
 * once and returns a new presenter; nothing is cached here.
 */
package com.cysanix.football.ui.main.presenter;

import android.content.SharedPreferences;

import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.tickets.TicketsLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.tribehive.TribeHiveService;
import com.cysanix.football.data.videos.LiveRepo;
import com.cysanix.football.ui.common.LinkedInTokenHandler;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<BaseActivity> baseActivity;

  private final Provider<UINavigator> navigator;

  private final Provider<TrackingService> tracker;

  private final Provider<TribeHiveService> tribeHiveService;

  private final Provider<GarlavoLoginRepo> garlavoLoginRepo;

  private final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo;

  private final Provider<IRx2Schedulers> rx2Schedulers;

  private final Provider<TicketsLoginRepo> ticketsLoginRepo;

  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<RxBus> rxBus;

  private final Provider<LiveRepo> liveRepo;

  private final Provider<LinkedInTokenHandler> linkedInTokenHandler;

  /**
   * Only stores the providers and calls none of them, so a provider whose value cannot be produced
   * yet can still be passed here.
   */
  public MainPresenter_Factory(
      Provider<BaseActivity> baseActivity, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker, Provider<TribeHiveService> tribeHiveService,
      Provider<GarlavoLoginRepo> garlavoLoginRepo,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo,
      Provider<IRx2Schedulers> rx2Schedulers, Provider<TicketsLoginRepo> ticketsLoginRepo,
      Provider<SharedPreferences> sharedPreferences, Provider<RxBus> rxBus,
      Provider<LiveRepo> liveRepo, Provider<LinkedInTokenHandler> linkedInTokenHandler) {
    this.baseActivity = baseActivity;
    this.navigator = navigator;
    this.tracker = tracker;
    this.tribeHiveService = tribeHiveService;
    this.garlavoLoginRepo = garlavoLoginRepo;
    this.sportsAllianceLoginRepo = sportsAllianceLoginRepo;
    this.rx2Schedulers = rx2Schedulers;
    this.ticketsLoginRepo = ticketsLoginRepo;
    this.sharedPreferences = sharedPreferences;
    this.rxBus = rxBus;
    this.liveRepo = liveRepo;
    this.linkedInTokenHandler = linkedInTokenHandler;
  }

  @Override
  public MainPresenter get() {
    // Passes the stored providers to newInstance rather than resolving them itself, so the factory
    // and direct newInstance callers share one construction path.
    return newInstance(baseActivity, navigator, tracker, tribeHiveService, garlavoLoginRepo,
        sportsAllianceLoginRepo, rx2Schedulers, ticketsLoginRepo, sharedPreferences, rxBus, liveRepo,
        linkedInTokenHandler);
  }

  public static MainPresenter newInstance(Provider<BaseActivity> baseActivity,
      Provider<UINavigator> navigator, Provider<TrackingService> tracker,
      Provider<TribeHiveService> tribeHiveService, Provider<GarlavoLoginRepo> garlavoLoginRepo,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo,
      Provider<IRx2Schedulers> rx2Schedulers, Provider<TicketsLoginRepo> ticketsLoginRepo,
      Provider<SharedPreferences> sharedPreferences, Provider<RxBus> rxBus,
      Provider<LiveRepo> liveRepo, Provider<LinkedInTokenHandler> linkedInTokenHandler) {
    // Resolves the providers left to right in MainPresenter's constructor order, baseActivity
    // first and linkedInTokenHandler last. If one get throws, the remaining providers are never
    // asked and no presenter is built. Each call asks every provider again, so whether two
    // presenters share a dependency depends only on what each provider returns.
    return new MainPresenter(baseActivity.get(), navigator.get(), tracker.get(),
        tribeHiveService.get(), garlavoLoginRepo.get(), sportsAllianceLoginRepo.get(),
        rx2Schedulers.get(), ticketsLoginRepo.get(), sharedPreferences.get(), rxBus.get(),
        liveRepo.get(), linkedInTokenHandler.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on each call rather than a
   * shared one.
   */
  public static MainPresenter_Factory create(Provider<BaseActivity> baseActivity,
      Provider<UINavigator> navigator, Provider<TrackingService> tracker,
      Provider<TribeHiveService> tribeHiveService, Provider<GarlavoLoginRepo> garlavoLoginRepo,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo,
      Provider<IRx2Schedulers> rx2Schedulers, Provider<TicketsLoginRepo> ticketsLoginRepo,
      Provider<SharedPreferences> sharedPreferences, Provider<RxBus> rxBus,
      Provider<LiveRepo> liveRepo, Provider<LinkedInTokenHandler> linkedInTokenHandler) {
    return new MainPresenter_Factory(baseActivity, navigator, tracker, tribeHiveService,
        garlavoLoginRepo, sportsAllianceLoginRepo, rx2Schedulers, ticketsLoginRepo, sharedPreferences, rxBus,
        liveRepo, linkedInTokenHandler);
  }
}

/*
 * Fills seven fields of a GarlavoVideoActivity that already exists. injectMembers resolves each
 * provider once and assigns the result. The two screen-level dependencies go through
 * ScreenMembersInjector, and the other five are written by this class's static helpers straight
 * into the activity's fields. Those fields must therefore be reachable from this package. The
 * helpers can also be called alone with values that are already resolved, without any providers.
 */
package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.GarlavoRepo;
import com.cysanix.football.ui.common.LinkedInTokenHandler;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarlavoVideoActivity_MembersInjector implements MembersInjector<GarlavoVideoActivity> {
  private final Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider;

  private final Provider<IRx2Schedulers> rx2SchedulersProvider;

  private final Provider<GarlavoLoginRepo> garlavoLoginRepoProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<GarlavoRepo> garlavoRepoProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Only stores the seven providers; nothing is resolved until injectMembers runs.
   */
  public GarlavoVideoActivity_MembersInjector(Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider, Provider<IRx2Schedulers> rx2SchedulersProvider, Provider<GarlavoLoginRepo> garlavoLoginRepoProvider, Provider<UINavigator> uiNavigatorProvider, Provider<GarlavoRepo> garlavoRepoProvider, Provider<Schedulers> schedulersProvider, Provider<TrackingService> trackingServiceProvider) {
    this.linkedInTokenHandlerProvider = linkedInTokenHandlerProvider;
    this.rx2SchedulersProvider = rx2SchedulersProvider;
    this.garlavoLoginRepoProvider = garlavoLoginRepoProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.garlavoRepoProvider = garlavoRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers and not the
   * concrete class.
   */
  public static MembersInjector<GarlavoVideoActivity> create(Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider, Provider<IRx2Schedulers> rx2SchedulersProvider, Provider<GarlavoLoginRepo> garlavoLoginRepoProvider, Provider<UINavigator> uiNavigatorProvider, Provider<GarlavoRepo> garlavoRepoProvider, Provider<Schedulers> schedulersProvider, Provider<TrackingService> trackingServiceProvider) {
    return new GarlavoVideoActivity_MembersInjector(linkedInTokenHandlerProvider, rx2SchedulersProvider, garlavoLoginRepoProvider, uiNavigatorProvider, garlavoRepoProvider, schedulersProvider, trackingServiceProvider);
  }

  @Override
  public void injectMembers(GarlavoVideoActivity instance) {
    // The LinkedIn token handler and IRx2Schedulers fields are set through ScreenMembersInjector
    // before the activity's own fields.
    ScreenMembersInjector.injectLinkedInTokenHandler(instance, linkedInTokenHandlerProvider.get());
    ScreenMembersInjector.injectRx2Schedulers(instance, rx2SchedulersProvider.get());
    injectGarlavoLoginRepo(instance, garlavoLoginRepoProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectGarlavoRepo(instance, garlavoRepoProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included, and overwrites any earlier value.
   */
  public static void injectGarlavoLoginRepo(GarlavoVideoActivity instance,
      GarlavoLoginRepo garlavoLoginRepo) {
    instance.garlavoLoginRepo = garlavoLoginRepo;
  }

  /**
   * Writes the navigator directly into the activity field, replacing whatever was there before.
   */
  public static void injectUiNavigator(GarlavoVideoActivity instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  /**
   * Assigns the GarlavoRepo field directly; injectMembers supplies the value from
   * garlavoRepoProvider.
   */
  public static void injectGarlavoRepo(GarlavoVideoActivity instance, GarlavoRepo garlavoRepo) {
    instance.garlavoRepo = garlavoRepo;
  }

  /**
   * This Schedulers is separate from the IRx2Schedulers set through ScreenMembersInjector; the
   * activity carries both.
   */
  public static void injectSchedulers(GarlavoVideoActivity instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The last field injectMembers sets; the value is stored without any check.
   */
  public static void injectTrackingService(GarlavoVideoActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}

/*
 * Supplies PreferencesPresenter instances: create wraps four providers, and each get goes through
 * the static newInteractor, which resolves every provider and hands the four values to the
 * presenter constructor. Nothing is cached here, so every get builds a new presenter and asks each
 * provider again.
 */
package com.cysanix.football.ui.settings.preferences.interactor;

import com.cysanix.football.data.notifications.NotificationService;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.fs.betting.data.BettingRepository;
import com.cysanix.football.ui.settings.preferences.presenter.PreferencesPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PreferencesPresenter from the activity, tracking, notification and betting providers.
 */
public final class PreferencesInteractorFactory implements Factory<PreferencesPresenter> {
  @Override
  public PreferencesPresenter get() {
    // Passes the providers themselves rather than values, so resolution happens inside
    // newInteractor.
    return newInteractor(view, tracker, notificationService, bettingRepository);
  }

  public static PreferencesInteractorFactory create(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<NotificationService> notificationService,
      Provider<BettingRepository> bettingRepository) {
    return new PreferencesInteractorFactory(view, tracker, notificationService, bettingRepository);
  }

  public static PreferencesPresenter newInteractor(Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<NotificationService> notificationService,
      Provider<BettingRepository> bettingRepository) {
    // Resolves view, tracker, notificationService and bettingRepository in that order; if any
    // provider throws, no presenter is built.
    return new PreferencesPresenter(view.get(), tracker.get(), notificationService.get(),
        bettingRepository.get());
  }

  /**
   * The public constructor and create store the same four providers unchanged, without resolving
   * them.
   */
  public PreferencesInteractorFactory(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<NotificationService> notificationService,
      Provider<BettingRepository> bettingRepository) {
    this.view = view;
    this.tracker = tracker;
    this.notificationService = notificationService;
    this.bettingRepository = bettingRepository;
  }

  /**
   * Providers are kept, not their values, so later get calls see whatever each binding hands out
   * at that time.
   */
  private final Provider<BaseActivity> view;
  private final Provider<TrackingService> tracker;
  private final Provider<NotificationService> notificationService;
  private final Provider<BettingRepository> bettingRepository;
}

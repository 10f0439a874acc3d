/*
 * Fills the dependency fields of an already-constructed BaseAudioService. injectMembers asks each
 * of its four providers for a value in a fixed order and hands each value to a static helper that
 * stores it on the instance. Each helper can also be called on its own to set a single dependency.
 */
package com.cysanix.football.data.commentary;

import android.app.NotificationManager;
import android.telephony.TelephonyManager;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.rxbus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioSessionInjector implements MembersInjector<BaseAudioService> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<TrackingService> trackerProvider;

  private final Provider<RxBus> configProvider;

  private final Provider<TelephonyManager> telephonyProvider;

  public AudioSessionInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<TrackingService> trackerProvider,
      Provider<RxBus> configProvider,
      Provider<TelephonyManager> telephonyProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
    this.telephonyProvider = telephonyProvider;
  }

  @Override
  public void injectMembers(BaseAudioService instance) {
    // Each provider is queried once per injectMembers call, so injecting the same service again
    // replaces all four values.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConfig(instance, configProvider.get());
    injectTelephony(instance, telephonyProvider.get());
  }

  public static void injectNotificationManager(BaseAudioService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectTracker(BaseAudioService instance, TrackingService tracker) {
    instance.trackingService = tracker;
  }

  public static void injectConfig(BaseAudioService instance, RxBus config) {
    instance.rxBus = config;
  }

  /**
   * Unlike the other three helpers, this one goes through setTelephonyManager rather than a direct
   * field write, so any logic in that setter runs during injection.
   */
  public static void injectTelephony(BaseAudioService instance, TelephonyManager telephony) {
    instance.setTelephonyManager(telephony);
  }
}

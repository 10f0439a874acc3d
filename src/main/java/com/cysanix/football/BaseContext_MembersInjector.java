/*
 * Sets the dependencies of a BaseContext from outside it, with one static setter per field. Each
 * setter is a plain assignment with no null check, so a null argument is stored as it is. The
 * instance method injectMembers writes nothing, so the fields are filled only when the static
 * setters are called, and since none of them reads another, they can run in any order.
 */
package com.cysanix.football;

import android.content.SharedPreferences;

import com.cysanix.football.data.config.FanScoreService;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.tribehive.TribeHiveService;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import io.realm.RealmConfiguration;
import timber.log.Timber;

/**
 * Each static method writes one BaseContext field; the component calls them in turn.
 */
public final class BaseContext_MembersInjector implements MembersInjector<BaseContext> {
  @Override
  public void injectMembers(BaseContext instance) {
    // Members are injected through the static methods below.
  }

  /**
   * This assigns straight to the field, so picasso, like the other BaseContext fields set here,
   * must be visible to this package rather than private.
   */
  public static void injectPicasso(BaseContext instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRealmConfig(BaseContext instance, RealmConfiguration realmConfig) {
    instance.realmConfig = realmConfig;
  }

  public static void injectErrorLogReporter(BaseContext instance, Timber.Tree errorLogReporter) {
    instance.errorLogReporter = errorLogReporter;
  }

  public static void injectTracker(BaseContext instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTribeHiveService(BaseContext instance, TribeHiveService tribeHiveService) {
    instance.tribeHiveService = tribeHiveService;
  }

  public static void injectFanScoreService(BaseContext instance, FanScoreService fanScoreService) {
    instance.fanScoreService = fanScoreService;
  }

  /**
   * The TrackingService is stored in the field named trackingEvents, not in one named
   * trackingService.
   */
  public static void injectTrackingEvents(BaseContext instance, TrackingService trackingEvents) {
    instance.trackingEvents = trackingEvents;
  }

  public static void injectSharedPreferences(BaseContext instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

/*
 * Produces SnowplowTracker objects for Dagger from three providers: a Snowplow Tracker,
 * SharedPreferences and BaseContext. The constructor only stores the providers. get() forwards
 * them to provideInstance, which resolves each once and builds a new SnowplowTracker, so repeated
 * get() calls do not return the same wrapper.
 */
package com.cysanix.football.data.tracking;

import android.content.SharedPreferences;

import com.cysanix.football.BaseContext;
import com.snowplowanalytics.snowplow.tracker.Tracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingServiceFactory implements Factory<SnowplowTracker> {
  private final Provider<Tracker> tracker;

  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<BaseContext> baseContext;

  public TrackingServiceFactory(
      Provider<Tracker> tracker,
      Provider<SharedPreferences> sharedPreferences,
      Provider<BaseContext> baseContext) {
    this.tracker = tracker;
    this.sharedPreferences = sharedPreferences;
    this.baseContext = baseContext;
  }

  @Override
  public SnowplowTracker get() {
    return provideInstance(tracker, sharedPreferences, baseContext);
  }

  public static SnowplowTracker provideInstance(
      Provider<Tracker> tracker,
      Provider<SharedPreferences> sharedPreferences,
      Provider<BaseContext> baseContext) {
    // The three providers are queried left to right, tracker first. Whether the wrapped Tracker is
    // shared depends on what its provider returns, not on this factory.
    return new SnowplowTracker(tracker.get(), sharedPreferences.get(), baseContext.get());
  }

  public static TrackingServiceFactory create(
      Provider<Tracker> tracker,
      Provider<SharedPreferences> sharedPreferences,
      Provider<BaseContext> baseContext) {
    return new TrackingServiceFactory(tracker, sharedPreferences, baseContext);
  }
}

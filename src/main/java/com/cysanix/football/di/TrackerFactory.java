/*
 * Assembles a Snowplow Tracker. On each get() it resolves an Emitter and then a Subject from the
 * two injected providers and passes both to tracker() on the held AppComponent2. The result is
 * null-checked, while the emitter and subject are passed on unchecked.
 */
package com.cysanix.football.di;

import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Factory<Tracker> {
  private final AppComponent2 appComponent;

  /**
   * Emitter source: the constructor's emitterProvider is stored here, and subjectProvider goes
   * into secondTrackingProvider.
   */
  private final Provider<Emitter> firstTrackingProvider;

  private final Provider<Subject> secondTrackingProvider;

  public TrackerFactory(AppComponent2 appComponent, Provider<Emitter> emitterProvider,
      Provider<Subject> subjectProvider) {
    this.appComponent = appComponent;
    this.firstTrackingProvider = emitterProvider;
    this.secondTrackingProvider = subjectProvider;
  }

  @Override
  public Tracker get() {
   return provideInstance(appComponent, firstTrackingProvider, secondTrackingProvider);
  }

  public static Tracker provideInstance(AppComponent2 appComponent, Provider<Emitter> firstTrackingProvider,
      Provider<Subject> secondTrackingProvider) {
    // Java evaluates arguments left to right, so the emitter provider runs before the subject
    // provider. If it throws, the subject is never requested.
    return proxyProvideTracker(appComponent, firstTrackingProvider.get(), secondTrackingProvider.get());
  }

  public static TrackerFactory create(AppComponent2 appComponent, Provider<Emitter> emitterProvider,
      Provider<Subject> subjectProvider) {
    return new TrackerFactory(appComponent, emitterProvider, subjectProvider);
  }

  public static Tracker proxyProvideTracker(AppComponent2 instance,
      Emitter emitter, Subject subject) {
    return Preconditions
        .checkNotNull(instance.tracker(emitter, subject),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

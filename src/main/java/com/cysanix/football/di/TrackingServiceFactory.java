/*
 * Builds a TrackingService from a SnowplowTracker and an AnswersTracker, resolved in that order
 * from the injected providers on each get(), and passes them to trackingService() on the held
 * AppComponent2. Only the returned service is null-checked.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.tracking.AnswersTracker;
import com.cysanix.football.data.tracking.SnowplowTracker;
import com.cysanix.football.data.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingServiceFactory implements Factory<TrackingService> {
  private final AppComponent2 appComponent;

  /**
   * Holds the constructor's snowplowTracker provider; its value becomes the first argument to
   * trackingService().
   */
  private final Provider<SnowplowTracker> firstTrackingProvider;

  /**
   * Holds the answersTracker provider, whose value becomes the second argument.
   */
  private final Provider<AnswersTracker> secondTrackingProvider;

  public TrackingServiceFactory(AppComponent2 appComponent,
      Provider<SnowplowTracker> snowplowTracker,
      Provider<AnswersTracker> answersTracker) {
    this.appComponent = appComponent;
    this.firstTrackingProvider = snowplowTracker;
    this.secondTrackingProvider = answersTracker;
  }

  @Override
  public TrackingService get() {
   return provideInstance(appComponent, firstTrackingProvider, secondTrackingProvider);
  }

  public static TrackingService provideInstance(AppComponent2 appComponent, Provider<SnowplowTracker> firstTrackingProvider,
      Provider<AnswersTracker> secondTrackingProvider) {
    // Arguments are evaluated left to right, so the SnowplowTracker is resolved before the
    // AnswersTracker, and an exception from the first leaves the second unrequested. Both are
    // resolved again on every call.
    return proxyProvideTrackingService(appComponent, firstTrackingProvider.get(), secondTrackingProvider.get());
  }

  public static TrackingServiceFactory create(AppComponent2 appComponent,
      Provider<SnowplowTracker> snowplowTracker,
      Provider<AnswersTracker> answersTracker) {
    return new TrackingServiceFactory(appComponent, snowplowTracker, answersTracker);
  }

  public static TrackingService proxyProvideTrackingService(AppComponent2 instance,
      SnowplowTracker snowplowTracker, AnswersTracker answersTracker) {
    return Preconditions
        .checkNotNull(instance.trackingService(snowplowTracker, answersTracker),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies AnswersTracker instances with no dependencies, so no providers are stored.
 */
package com.cysanix.football.data.tracking;

import dagger.internal.Factory;

public final class TrackingEventLoggerFactory implements Factory<AnswersTracker> {
  /**
   * create() always returns this one shared factory. It holds no other state, yet each get() still
   * builds a new AnswersTracker.
   */
  private static final TrackingEventLoggerFactory INSTANCE = new TrackingEventLoggerFactory();

  @Override
  public AnswersTracker get() {
    return provideInstance();
  }

  public static AnswersTracker provideInstance() {
    return new AnswersTracker();
  }

  public static TrackingEventLoggerFactory create() {
    return INSTANCE;
  }
}

/*
 * Provides the Snowplow Subject returned by subject() on the held AppComponent2. Each get() calls
 * that method again, and a null result is rejected.
 */
package com.cysanix.football.di;

import com.snowplowanalytics.snowplow.tracker.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectFactory implements Factory<Subject> {
  private final AppComponent2 appComponent;

  public SubjectFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Subject get() {
   return provideInstance(appComponent);
  }

  public static Subject provideInstance(AppComponent2 appComponent) {
    return proxyProvideSubject(appComponent);
  }

  public static SubjectFactory create(AppComponent2 appComponent) {
    return new SubjectFactory(appComponent);
  }

  public static Subject proxyProvideSubject(AppComponent2 instance) {
    // checkNotNull returns its argument unchanged when it is non-null, so callers get exactly the
    // object the module produced.
    return Preconditions
        .checkNotNull(instance.subject(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

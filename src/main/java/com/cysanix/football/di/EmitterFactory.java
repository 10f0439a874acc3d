/*
 * Provides the Snowplow Emitter returned by emitter() on the held AppComponent2. Each get() calls
 * that method again and rejects null.
 */
package com.cysanix.football.di;

import com.snowplowanalytics.snowplow.tracker.Emitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmitterFactory implements Factory<Emitter> {
  private final AppComponent2 appComponent;

  public EmitterFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Emitter get() {
   return provideInstance(appComponent);
  }

  public static Emitter provideInstance(AppComponent2 appComponent) {
    return proxyProvideEmitter(appComponent);
  }

  public static EmitterFactory create(AppComponent2 appComponent) {
    return new EmitterFactory(appComponent);
  }

  public static Emitter proxyProvideEmitter(AppComponent2 instance) {
    // The check makes a null emitter fail here with this message rather than at some later use.
    return Preconditions
        .checkNotNull(instance.emitter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

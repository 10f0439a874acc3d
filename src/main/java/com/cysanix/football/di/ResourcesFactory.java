/*
 * Exposes the Resources that an AppComponent2 module provides and refuses a null result. Every
 * path ends in provideNonNullResources, which calls module.provideResources() and passes the value
 * through Preconditions.checkNotNull. A null from the module therefore becomes a
 * NullPointerException carrying the given message instead of reaching callers.
 */
package com.cysanix.football.di;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppComponent2 module;

  public ResourcesFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources();
  }

  public Resources provideResources() {
    return provideResourcesFrom(module);
  }

  public static Resources provideResourcesFrom(AppComponent2 module) {
    return provideNonNullResources(module);
  }

  public static ResourcesFactory create(AppComponent2 module) {
    return new ResourcesFactory(module);
  }

  public static Resources provideNonNullResources(AppComponent2 module) {
    return Preconditions.checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

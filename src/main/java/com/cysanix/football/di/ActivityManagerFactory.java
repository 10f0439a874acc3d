/*
 * Supplies an ActivityManager from SystemModule as a Dagger Factory. get() and the static provide
 * method both end in proxyProvideActivityManager, which asks the module on each call; this class
 * keeps nothing itself.
 */
package com.cysanix.football.di;

import android.app.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityManagerFactory implements Factory<ActivityManager> {
  private final SystemModule module;

  public ActivityManagerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module);
  }

  public static ActivityManager provideActivityManager(SystemModule module) {
    return proxyProvideActivityManager(module);
  }

  public static ActivityManagerFactory create(SystemModule module) {
    return new ActivityManagerFactory(module);
  }

  public static ActivityManager proxyProvideActivityManager(SystemModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.getActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

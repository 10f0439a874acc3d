/*
 * Supplies the NotificationManager returned by SystemModule.getNotificationManager, as a Dagger
 * Factory. get() and the static provide method both go straight to the null-checked proxy, with no
 * caching in between.
 */
package com.cysanix.football.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final SystemModule module;

  public NotificationManagerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static NotificationManager provideNotificationManager(SystemModule module) {
    return proxyProvideNotificationManager(module);
  }

  public static NotificationManagerFactory create(SystemModule module) {
    return new NotificationManagerFactory(module);
  }

  public static NotificationManager proxyProvideNotificationManager(SystemModule instance) {
    // If the module yields null, this throws NullPointerException with the message, so no null
    // NotificationManager is ever injected.
    return Preconditions.checkNotNull(instance.getNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

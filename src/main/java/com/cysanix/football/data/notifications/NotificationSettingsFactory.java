/*
 * Produces NotificationService objects for Dagger from SharedPreferences and BaseContext
 * providers. Construction only keeps the two providers. The work happens in provideInstance, which
 * get() calls; it fetches both values and builds a new service each time, so this factory does not
 * make the service a singleton.
 */
package com.cysanix.football.data.notifications;

import android.content.SharedPreferences;

import com.cysanix.football.BaseContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory<NotificationService> {
  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<BaseContext> baseContext;

  public NotificationSettingsFactory(
      Provider<SharedPreferences> sharedPreferences, Provider<BaseContext> baseContext) {
    this.sharedPreferences = sharedPreferences;
    this.baseContext = baseContext;
  }

  @Override
  public NotificationService get() {
    return provideInstance(sharedPreferences, baseContext);
  }

  public static NotificationService provideInstance(
      Provider<SharedPreferences> sharedPreferences, Provider<BaseContext> baseContext) {
    // Preferences come first, then context, as the NotificationService constructor takes them, and
    // the providers are queried in that order.
    return new NotificationService(sharedPreferences.get(), baseContext.get());
  }

  public static NotificationSettingsFactory create(
      Provider<SharedPreferences> sharedPreferences, Provider<BaseContext> baseContext) {
    return new NotificationSettingsFactory(sharedPreferences, baseContext);
  }
}

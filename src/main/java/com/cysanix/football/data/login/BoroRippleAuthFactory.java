/*
 * Creates BoroRippleLoginRepo instances, each built from SharedPreferences and a
 * BoroRippleLoginService. The factory stores both providers. get and createBoroRippleAuth pass
 * them to the static createBoroRippleAuthFrom, which reads each provider once and calls the repo
 * constructor, so a new repo comes back on every call.
 */
package com.cysanix.football.data.login;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoroRippleAuthFactory implements Factory<BoroRippleLoginRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<BoroRippleLoginService> serviceProvider;

  public BoroRippleAuthFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<BoroRippleLoginService> serviceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BoroRippleLoginRepo get() {
    return createBoroRippleAuth();
  }

  public BoroRippleLoginRepo createBoroRippleAuth() {
    return createBoroRippleAuthFrom(preferencesProvider, serviceProvider);
  }

  public static BoroRippleLoginRepo createBoroRippleAuthFrom(
      Provider<SharedPreferences> preferencesProvider,
      Provider<BoroRippleLoginService> serviceProvider) {
    // Preferences are fetched before the service, and the constructor takes them in that same
    // order.
    return new BoroRippleLoginRepo(preferencesProvider.get(), serviceProvider.get());
  }

  public static BoroRippleAuthFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<BoroRippleLoginService> serviceProvider) {
    return new BoroRippleAuthFactory(preferencesProvider, serviceProvider);
  }
}

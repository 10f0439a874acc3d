/*
 * Builds Green4LoginRepo instances from three inputs: SharedPreferences, a Green4LoginService and
 * a Schedulers2 value held under the name tokenStoreProvider. The instance methods pass the stored
 * providers to the static createGreen4LoginFrom, which reads each provider once per call and
 * constructs a new repo. create simply wraps the three providers in a new factory.
 */
package com.cysanix.football.data.login;

import android.content.SharedPreferences;
import com.cysanix.football.data.common.rx.Schedulers2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class Green4LoginFactory implements Factory<Green4LoginRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Green4LoginService> serviceProvider;

  private final Provider<Schedulers2> tokenStoreProvider;

  public Green4LoginFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Green4LoginService> serviceProvider, Provider<Schedulers2> tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public Green4LoginRepo get() {
    return createGreen4Login();
  }

  public Green4LoginRepo createGreen4Login() {
    return createGreen4LoginFrom(preferencesProvider, serviceProvider, tokenStoreProvider);
  }

  public static Green4LoginRepo createGreen4LoginFrom(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Green4LoginService> serviceProvider, Provider<Schedulers2> tokenStoreProvider) {
    // Providers are read left to right (preferences, then service, then the Schedulers2 value) and
    // passed to the constructor in the same order. If a provider throws, construction stops before
    // the later providers are read.
    return new Green4LoginRepo(preferencesProvider.get(), serviceProvider.get(), tokenStoreProvider.get());
  }

  public static Green4LoginFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Green4LoginService> serviceProvider, Provider<Schedulers2> tokenStoreProvider) {
    return new Green4LoginFactory(preferencesProvider, serviceProvider, tokenStoreProvider);
  }
}

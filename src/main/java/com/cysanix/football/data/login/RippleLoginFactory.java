/*
 * Creates RippleLoginRepo objects from SharedPreferences, a RippleLoginService and a Schedulers2
 * value held as tokenStoreProvider. get and createRippleLogin forward the three stored providers
 * to the static createRippleLoginFrom, which pulls one value from each and calls the repo
 * constructor, so every request returns a new repo.
 */
package com.cysanix.football.data.login;

import android.content.SharedPreferences;
import com.cysanix.football.data.common.rx.Schedulers2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RippleLoginFactory implements Factory<RippleLoginRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<RippleLoginService> serviceProvider;

  private final Provider<Schedulers2> tokenStoreProvider;

  public RippleLoginFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<RippleLoginService> serviceProvider, Provider<Schedulers2> tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public RippleLoginRepo get() {
    return createRippleLogin();
  }

  public RippleLoginRepo createRippleLogin() {
    return createRippleLoginFrom(preferencesProvider, serviceProvider, tokenStoreProvider);
  }

  public static RippleLoginRepo createRippleLoginFrom(
      Provider<SharedPreferences> preferencesProvider,
      Provider<RippleLoginService> serviceProvider, Provider<Schedulers2> tokenStoreProvider) {
    // The three values are read from their providers in this sequence and passed by position. An
    // exception from an earlier provider means the later ones are never asked.
    return new RippleLoginRepo(preferencesProvider.get(), serviceProvider.get(), tokenStoreProvider.get());
  }

  public static RippleLoginFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<RippleLoginService> serviceProvider, Provider<Schedulers2> tokenStoreProvider) {
    return new RippleLoginFactory(preferencesProvider, serviceProvider, tokenStoreProvider);
  }
}

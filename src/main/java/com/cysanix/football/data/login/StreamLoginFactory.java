/*
 * Supplies LoginManager objects built from SharedPreferences and a StreamLoginService. The two
 * providers are kept as fields and flow through get and createStreamLogin into the static
 * createStreamLoginFrom, which reads each once and calls the LoginManager constructor, so every
 * request yields a new manager.
 */
package com.cysanix.football.data.login;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreamLoginFactory implements Factory<LoginManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<StreamLoginService> serviceProvider;

  public StreamLoginFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<StreamLoginService> serviceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginManager get() {
    return createStreamLogin();
  }

  public LoginManager createStreamLogin() {
    return createStreamLoginFrom(preferencesProvider, serviceProvider);
  }

  public static LoginManager createStreamLoginFrom(Provider<SharedPreferences> preferencesProvider,
      Provider<StreamLoginService> serviceProvider) {
    // Preferences are taken first and the service second, matching the constructor's parameter
    // order.
    return new LoginManager(preferencesProvider.get(), serviceProvider.get());
  }

  public static StreamLoginFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<StreamLoginService> serviceProvider) {
    return new StreamLoginFactory(preferencesProvider, serviceProvider);
  }
}

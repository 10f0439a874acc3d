/*
 * Supplies an OkHttp Interceptor taken from provideAddCookieInterceptor() on the held
 * WebServicesModule, calling that method again for every get().
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * Set once in the constructor; create() builds the factory and passes the module straight
   * through.
   */
  private final WebServicesModule networkModule;

  public AuthInterceptorFactory(WebServicesModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Interceptor get() {
    return provideInstance(networkModule);
  }

  public static Interceptor provideInstance(WebServicesModule networkModule) {
    return proxyProvideAuthInterceptor(networkModule);
  }

  public static AuthInterceptorFactory create(WebServicesModule networkModule) {
    return new AuthInterceptorFactory(networkModule);
  }

  public static Interceptor proxyProvideAuthInterceptor(WebServicesModule instance) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAddCookieInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the LocalResponseInterceptor returned by provideLocalResponseInterceptor() on the held
 * WebServicesModule. Every get() runs that method again, and a null result is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.common.LocalResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<LocalResponseInterceptor> {
  /**
   * Fixed when the factory is built and never replaced, so every value comes from the same module
   * instance.
   */
  private final WebServicesModule networkModule;

  public SessionStoreFactory(WebServicesModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public LocalResponseInterceptor get() {
    return provideInstance(networkModule);
  }

  public static LocalResponseInterceptor provideInstance(WebServicesModule networkModule) {
    return proxyProvideSessionStore(networkModule);
  }

  public static SessionStoreFactory create(WebServicesModule networkModule) {
    return new SessionStoreFactory(networkModule);
  }

  public static LocalResponseInterceptor proxyProvideSessionStore(WebServicesModule instance) {
    // A null result here throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLocalResponseInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

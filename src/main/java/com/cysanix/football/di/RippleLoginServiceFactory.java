package com.cysanix.football.di;

import com.cysanix.football.data.login.RippleLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only the module and a client provider. The client is obtained on each get() and passed to
 * getRippleLoginService.
 */
public final class RippleLoginServiceFactory implements Factory<RippleLoginService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RippleLoginServiceFactory(
      AppModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RippleLoginService get() {
    return provideInstance(module, clientProvider);
  }

  public static RippleLoginService provideInstance(
      AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyGetRippleLoginService(module, clientProvider.get());
  }

  public static RippleLoginServiceFactory create(
      AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RippleLoginServiceFactory(module, clientProvider);
  }

  public static RippleLoginService proxyGetRippleLoginService(AppModule instance, OkHttpClient client) {
    // getRippleLoginService must not return null. If it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getRippleLoginService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an OkHttpClient from a Cache and a LocalResponseInterceptor by calling
 * WebServicesModule.getOkHttpClient. On every call, get() resolves both dependencies through their
 * providers and passes them straight on. This class keeps no client between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.common.LocalResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final WebServicesModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Supplies the LocalResponseInterceptor that goes to the module together with the cache.
   */
  private final Provider<LocalResponseInterceptor> interceptorSourceProvider;

  public OkHttpClientFactory(
      WebServicesModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalResponseInterceptor> interceptorSourceProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorSourceProvider = interceptorSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, interceptorSourceProvider);
  }

  public static OkHttpClient provideInstance(
      WebServicesModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalResponseInterceptor> interceptorSourceProvider) {
    // The cache is resolved before the interceptor; if either provider throws, getOkHttpClient
    // never runs.
    return proxyGetOkHttpClient(module, cacheProvider.get(), interceptorSourceProvider.get());
  }

  public static OkHttpClientFactory create(
      WebServicesModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalResponseInterceptor> interceptorSourceProvider) {
    return new OkHttpClientFactory(module, cacheProvider, interceptorSourceProvider);
  }

  public static OkHttpClient proxyGetOkHttpClient(
      WebServicesModule instance,
      Cache cache,
      LocalResponseInterceptor interceptor) {
    // A null client from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getOkHttpClient(cache, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

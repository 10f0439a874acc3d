/*
 * Builds another OkHttpClient through WebServicesModule.getOkHttpCookieClient, which takes a
 * Cache, a LocalResponseInterceptor and two extra Interceptor instances. get() delegates to
 * provideInstance, which resolves all four providers in argument order and passes the results
 * through proxyGetOkHttpClient. Nothing is cached here, so each get() builds through the module
 * again.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.common.LocalResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientWithInterceptorsFactory implements Factory<OkHttpClient> {
  private final WebServicesModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<LocalResponseInterceptor> interceptorSourceProvider;

  /**
   * Its value is passed to the module in the authInterceptor position.
   */
  private final Provider<Interceptor> firstInterceptorProvider;

  /**
   * Its value is passed in the sessionInterceptor position. Both interceptor providers share the
   * type Provider<Interceptor>, so swapping them at a call site still compiles and quietly
   * reverses their roles.
   */
  private final Provider<Interceptor> secondInterceptorProvider;

  public OkHttpClientWithInterceptorsFactory(
      WebServicesModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalResponseInterceptor> interceptorSourceProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorSourceProvider = interceptorSourceProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, interceptorSourceProvider,
        firstInterceptorProvider, secondInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      WebServicesModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalResponseInterceptor> interceptorSourceProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider) {
    // Resolved in the order cache, local interceptor, first interceptor, second interceptor.
    return proxyGetOkHttpClient(module, cacheProvider.get(), interceptorSourceProvider.get(),
        firstInterceptorProvider.get(), secondInterceptorProvider.get());
  }

  public static OkHttpClientWithInterceptorsFactory create(
      WebServicesModule module,
      Provider<Cache> cacheProvider,
      Provider<LocalResponseInterceptor> interceptorSourceProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider) {
    // Keep firstInterceptorProvider before secondInterceptorProvider here and in the constructor,
    // because the compiler cannot tell the two apart.
    return new OkHttpClientWithInterceptorsFactory(module, cacheProvider, interceptorSourceProvider,
        firstInterceptorProvider, secondInterceptorProvider);
  }

  public static OkHttpClient proxyGetOkHttpClient(
      WebServicesModule instance,
      Cache cache,
      LocalResponseInterceptor interceptor,
      Interceptor authInterceptor,
      Interceptor sessionInterceptor) {
    // Calls getOkHttpCookieClient, not getOkHttpClient, even though the proxy is named
    // proxyGetOkHttpClient, and turns a null result into a NullPointerException.
    return Preconditions.checkNotNull(
        instance.getOkHttpCookieClient(cache, interceptor, authInterceptor, sessionInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles a NewsRepo for Dagger from four repos, RippleVillaNewsRepo, RippleBoroNewsRepo,
 * RealiseNewsRepo and Green4NewsRepo, which WebServicesModule.getNewsRepo combines. get()
 * delegates to provideInstance, which resolves each of the four providers and passes the results
 * to proxyGetNewsRepo in a fixed order. The factory keeps no repo or result, so every get()
 * resolves all four dependencies again.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.news.Green4NewsRepo;
import com.cysanix.football.data.news.RippleVillaNewsRepo;
import com.cysanix.football.data.news.NewsRepo;
import com.cysanix.football.data.news.RealiseNewsRepo;
import com.cysanix.football.data.news.RippleBoroNewsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The provider field names do not match their types: newsSourceProvider yields a
 * RippleVillaNewsRepo, newsCacheProvider a RippleBoroNewsRepo, and so on. The types, not the names,
 * decide what each one supplies.
 */
public final class NewsRepositoryFactory implements Factory<NewsRepo> {
  private final WebServicesModule module;

  private final Provider<RippleVillaNewsRepo> newsSourceProvider;

  private final Provider<RippleBoroNewsRepo> newsCacheProvider;

  private final Provider<RealiseNewsRepo> newsRemoteProvider;

  private final Provider<Green4NewsRepo> newsMapperProvider;

  /**
   * The four providers have distinct generic types, so passing them in the wrong order at a call
   * site fails to compile instead of swapping repos.
   */
  public NewsRepositoryFactory(
      WebServicesModule module,
      Provider<RippleVillaNewsRepo> newsSourceProvider,
      Provider<RippleBoroNewsRepo> newsCacheProvider,
      Provider<RealiseNewsRepo> newsRemoteProvider,
      Provider<Green4NewsRepo> newsMapperProvider) {
    this.module = module;
    this.newsSourceProvider = newsSourceProvider;
    this.newsCacheProvider = newsCacheProvider;
    this.newsRemoteProvider = newsRemoteProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  @Override
  public NewsRepo get() {
    return provideInstance(module, newsSourceProvider, newsCacheProvider, newsRemoteProvider,
        newsMapperProvider);
  }

  public static NewsRepo provideInstance(WebServicesModule module,
      Provider<RippleVillaNewsRepo> newsSourceProvider,
      Provider<RippleBoroNewsRepo> newsCacheProvider,
      Provider<RealiseNewsRepo> newsRemoteProvider,
      Provider<Green4NewsRepo> newsMapperProvider) {
    // Arguments are evaluated left to right, so the four get() calls run in the order RippleVilla,
    // RippleBoro, Realise, Green4; if one of them throws, the later ones and getNewsRepo are not
    // called.
    return proxyGetNewsRepo(module,
        newsSourceProvider.get(),
        newsCacheProvider.get(),
        newsRemoteProvider.get(),
        newsMapperProvider.get());
  }

  public static NewsRepositoryFactory create(WebServicesModule module,
      Provider<RippleVillaNewsRepo> newsSourceProvider,
      Provider<RippleBoroNewsRepo> newsCacheProvider,
      Provider<RealiseNewsRepo> newsRemoteProvider,
      Provider<Green4NewsRepo> newsMapperProvider) {
    return new NewsRepositoryFactory(
        module,
        newsSourceProvider,
        newsCacheProvider,
        newsRemoteProvider,
        newsMapperProvider);
  }

  public static NewsRepo proxyGetNewsRepo(WebServicesModule instance, RippleVillaNewsRepo newsSource,
      RippleBoroNewsRepo newsCache, RealiseNewsRepo newsRemote, Green4NewsRepo newsMapper) {
    // A null from getNewsRepo is turned into a NullPointerException here, so a caller of get()
    // never receives null.
    return Preconditions.checkNotNull(
        instance.getNewsRepo(newsSource, newsCache, newsRemote, newsMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

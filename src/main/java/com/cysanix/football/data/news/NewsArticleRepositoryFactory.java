package com.cysanix.football.data.news;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies RippleVillaNewsRepo. Nothing is cached here, so two get() calls give two distinct
 * repositories over the provided service.
 */
public final class NewsArticleRepositoryFactory implements Factory<RippleVillaNewsRepo> {
  private final Provider<NewsService> newsService;

  public NewsArticleRepositoryFactory(Provider<NewsService> newsService) {
    this.newsService = newsService;
  }

  @Override
  public RippleVillaNewsRepo get() {
    return provideInstance(newsService);
  }

  public static RippleVillaNewsRepo provideInstance(Provider<NewsService> newsService) {
    return new RippleVillaNewsRepo(newsService.get());
  }

  public static NewsArticleRepositoryFactory create(Provider<NewsService> newsService) {
    return new NewsArticleRepositoryFactory(newsService);
  }
}

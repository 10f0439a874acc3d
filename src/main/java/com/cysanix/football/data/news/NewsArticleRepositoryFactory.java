package com.cysanix.football.data.news;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies NewsArticleRepository. Nothing is cached here, so two get() calls give two distinct
 * repositories over the provided service.
 */
public final class NewsArticleRepositoryFactory implements Factory<NewsArticleRepository> {
  private final Provider<NewsService> newsService;

  public NewsArticleRepositoryFactory(Provider<NewsService> newsService) {
    this.newsService = newsService;
  }

  @Override
  public NewsArticleRepository get() {
    return provideInstance(newsService);
  }

  public static NewsArticleRepository provideInstance(Provider<NewsService> newsService) {
    return new NewsArticleRepository(newsService.get());
  }

  public static NewsArticleRepositoryFactory create(Provider<NewsService> newsService) {
    return new NewsArticleRepositoryFactory(newsService);
  }
}

package com.cysanix.football.data.news;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies RippleBoroNewsRepo. Each get() builds a new repo from whatever the NewsService provider
 * returns at that moment.
 */
public final class NewsFeedRepositoryFactory implements Factory<RippleBoroNewsRepo> {
  private final Provider<NewsService> newsService;

  public NewsFeedRepositoryFactory(Provider<NewsService> newsService) {
    this.newsService = newsService;
  }

  @Override
  public RippleBoroNewsRepo get() {
    return provideInstance(newsService);
  }

  public static RippleBoroNewsRepo provideInstance(Provider<NewsService> newsService) {
    return new RippleBoroNewsRepo(newsService.get());
  }

  public static NewsFeedRepositoryFactory create(Provider<NewsService> newsService) {
    return new NewsFeedRepositoryFactory(newsService);
  }
}

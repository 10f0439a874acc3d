package com.cysanix.football.data.news;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies NewsRepo from a NewsService. Every get() gives a new repo, and nothing is cached here.
 */
public final class NewsViewModelFactory implements Factory<NewsRepo> {
  private final Provider<NewsService> newsService;

  public NewsViewModelFactory(Provider<NewsService> newsService) {
    this.newsService = newsService;
  }

  @Override
  public NewsRepo get() {
    return provideInstance(newsService);
  }

  public static NewsRepo provideInstance(Provider<NewsService> newsService) {
    return new NewsRepo(newsService.get());
  }

  public static NewsViewModelFactory create(Provider<NewsService> newsService) {
    return new NewsViewModelFactory(newsService);
  }
}

package com.cysanix.football.data.news;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Green4NewsRepo from a NewsService. Every get() gives a new repo, and nothing is cached here.
 */
public final class NewsViewModelFactory implements Factory<Green4NewsRepo> {
  private final Provider<NewsService> newsService;

  public NewsViewModelFactory(Provider<NewsService> newsService) {
    this.newsService = newsService;
  }

  @Override
  public Green4NewsRepo get() {
    return provideInstance(newsService);
  }

  public static Green4NewsRepo provideInstance(Provider<NewsService> newsService) {
    return new Green4NewsRepo(newsService.get());
  }

  public static NewsViewModelFactory create(Provider<NewsService> newsService) {
    return new NewsViewModelFactory(newsService);
  }
}

/*
 * Holds two providers and resolves neither until get() is called. get() and the static
 * provideInstance share one path, so a caller with providers but no factory object gets the same
 * result.
 */
package com.cysanix.football.data.news;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies RealiseNewsRepo. Like the other news factories it takes a NewsService provider, but it
 * also needs Resources.
 */
public final class NewsResourcesViewModelFactory implements Factory<RealiseNewsRepo> {
  private final Provider<Resources> resources;

  private final Provider<NewsService> newsService;

  public NewsResourcesViewModelFactory(
      Provider<Resources> resources, Provider<NewsService> newsService) {
    this.resources = resources;
    this.newsService = newsService;
  }

  @Override
  public RealiseNewsRepo get() {
    return provideInstance(resources, newsService);
  }

  public static RealiseNewsRepo provideInstance(
      Provider<Resources> resources, Provider<NewsService> newsService) {
    // Resources is pulled before NewsService because Java evaluates arguments left to right. Both
    // are fetched again on each call, so every RealiseNewsRepo is a new object.
    return new RealiseNewsRepo(resources.get(), newsService.get());
  }

  public static NewsResourcesViewModelFactory create(
      Provider<Resources> resources, Provider<NewsService> newsService) {
    return new NewsResourcesViewModelFactory(resources, newsService);
  }
}

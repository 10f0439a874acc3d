package com.cysanix.football.ui.news.article.view;

import com.cysanix.football.ui.news.article.presenter.NewsArticlePresenter;

/**
 * Assigns presenter and model directly to the fragment's fields, so those fields must stay visible
 * within this package.
 */
public final class NewsArticleFragmentMembersInjector {
  public static void injectPresenter(NewsArticleFragment instance,
      NewsArticlePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(NewsArticleFragment instance, NewsArticleViewExtension model) {
    instance.extension = model;
  }
}

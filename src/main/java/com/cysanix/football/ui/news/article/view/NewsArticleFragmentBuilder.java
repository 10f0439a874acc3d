/*
 * Stores a NewsArticle and an id in a Bundle under the keys article and id, attaches that Bundle
 * to a new NewsArticleFragment, and later reads both values back into the fragment's fields,
 * failing with IllegalStateException when either key is absent.
 */
package com.cysanix.football.ui.news.article.view;

import android.os.Bundle;

import com.cysanix.football.data.news.model.NewsArticle;

public final class NewsArticleFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public NewsArticleFragmentBuilder(NewsArticle article, String id) {
    mArguments.putParcelable("article", article);
    mArguments.putString("id", id);
  }

  public NewsArticleFragment newFragment() {
    NewsArticleFragment fragment = new NewsArticleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(NewsArticleFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The id is read and assigned before the article key is checked, so a missing article throws
    // after target.id has already been set.
    if (!args.containsKey("id")) {
      throw new IllegalStateException("required argument id is not set");
    }
    target.id = args.getString("id");
    if (!args.containsKey("article")) {
      throw new IllegalStateException("required argument article is not set");
    }
    target.article = args.getParcelable("article");
  }
}

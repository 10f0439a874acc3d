/*
 * Dagger factory for NewsArticleViewExtension, which needs a BaseContext, an RxBus and a
 * BaseActivity. The constructor and create only keep the three providers. get goes through provide
 * to newInstance, which resolves each provider once and constructs a new extension, so no instance
 * is reused between get calls.
 */
package com.cysanix.football.ui.news.article.view;

import com.cysanix.football.BaseContext;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsArticleModelFactory implements Factory<NewsArticleViewExtension> {
  private final Provider<BaseContext> contextProvider;

  private final Provider<RxBus> coreServiceProvider;

  private final Provider<BaseActivity> viewProvider;

  public NewsArticleModelFactory(Provider<BaseContext> contextProvider,
      Provider<RxBus> coreServiceProvider, Provider<BaseActivity> viewProvider) {
    this.contextProvider = contextProvider;
    this.coreServiceProvider = coreServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsArticleViewExtension get() {
    return provide();
  }

  public NewsArticleViewExtension provide() {
    return newInstance(contextProvider, coreServiceProvider, viewProvider);
  }

  public static NewsArticleModelFactory create(Provider<BaseContext> contextProvider,
      Provider<RxBus> coreServiceProvider, Provider<BaseActivity> viewProvider) {
    return new NewsArticleModelFactory(contextProvider, coreServiceProvider, viewProvider);
  }

  public static NewsArticleViewExtension newInstance(Provider<BaseContext> contextProvider,
      Provider<RxBus> coreServiceProvider, Provider<BaseActivity> viewProvider) {
    // Provider order follows the constructor: context, then bus, then activity; Java evaluates
    // arguments left to right, so a failure in an early provider skips the later ones.
    return new NewsArticleViewExtension(contextProvider.get(), coreServiceProvider.get(), viewProvider.get());
  }
}

package com.cysanix.football.ui.news;

import com.cysanix.football.ui.news.presenter.NewsPresenter;

/**
 * injectPresenter fills the viewExtension field and injectScreen fills presenter; each call
 * overwrites what the field held.
 */
public final class NewsScreenMembersInjector {
  public static void injectPresenter(NewsFragment instance, NewsViewExtension presenter) {
    instance.viewExtension = presenter;
  }

  public static void injectScreen(NewsFragment instance, NewsPresenter screen) {
    instance.presenter = screen;
  }
}

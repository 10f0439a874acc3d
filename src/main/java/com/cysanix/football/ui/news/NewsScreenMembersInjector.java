package com.cysanix.football.ui.news;

import com.cysanix.football.ui.news.presenter.NewsPresenter;

/**
 * injectViewExtension fills the viewExtension field and injectPresenter fills presenter; each call
 * overwrites what the field held.
 */
public final class NewsScreenMembersInjector {
  public static void injectViewExtension(NewsFragment instance, NewsViewExtension presenter) {
    instance.viewExtension = presenter;
  }

  public static void injectPresenter(NewsFragment instance, NewsPresenter screen) {
    instance.presenter = screen;
  }
}

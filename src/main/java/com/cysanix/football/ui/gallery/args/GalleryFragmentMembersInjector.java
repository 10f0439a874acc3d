package com.cysanix.football.ui.gallery.args;

import com.cysanix.football.ui.gallery.presenter.GalleryPresenter;

/**
 * Each method only assigns one field of the fragment directly. There is no other work.
 */
public final class GalleryFragmentMembersInjector {
  public static void injectPresenter(GalleryFragment instance, GalleryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInteractor(GalleryFragment instance, GalleryViewExtension interactor) {
    instance.extension = interactor;
  }
}

package com.cysanix.football.ui.gallery.preview.args;

import com.cysanix.football.ui.gallery.preview.view.GalleryPreviewViewExtension;

public final class GalleryPreviewFragmentMembersInjector {
  public static void injectInteractor(GalleryPreviewFragment instance,
      GalleryPreviewViewExtension interactor) {
    // The field is written directly, so it must stay non-private.
    instance.interactor = interactor;
  }
}

package com.cysanix.football.ui.gallery.preview.args;

public final class GalleryPreviewFragmentMembersInjector {
  public static void injectInteractor(GalleryPreviewFragment instance,
      GalleryPreviewInteractor interactor) {
    // The field is written directly, so it must stay non-private.
    instance.interactor = interactor;
  }
}

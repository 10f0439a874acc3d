package com.cysanix.football.ui.gallery.preview.args;

public final class GalleryPreviewFragmentMembersInjector implements c.a_2<GalleryPreviewFragment> {
  public static void injectInteractor(GalleryPreviewFragment instance,
      GalleryPreviewInteractor interactor) {
    // The field is written directly, so it must stay non-private.
    instance.interactor = interactor;
  }
}

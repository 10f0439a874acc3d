/*
 * Carries one image string to a GalleryPreviewFragment: the constructor stores it under "image",
 * build() attaches that Bundle as the fragment's arguments, and inject() copies it into the
 * fragment's image field.
 */
package com.cysanix.football.ui.gallery.preview.args;

import android.os.Bundle;

public final class GalleryPreviewFragmentBuilder {
  private final Bundle bundle;

  public GalleryPreviewFragmentBuilder(String image) {
    bundle = new Bundle();

    bundle.putString("image", image);
  }

  /**
   * Must run after build(), because a fragment with no arguments or without an "image" key makes
   * this throw IllegalStateException.
   */
  public static void inject(GalleryPreviewFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("image")) {
      throw new IllegalStateException("required argument image is not set");
    }
    target.image = args.getString("image");
  }

  public GalleryPreviewFragment build() {
    GalleryPreviewFragment fragment = new GalleryPreviewFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}

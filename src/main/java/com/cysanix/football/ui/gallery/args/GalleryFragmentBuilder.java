/*
 * Passes a list of image strings to a GalleryFragment: the constructor stores it under
 * "galleryImages", build() sets that Bundle as the fragment's arguments, and inject() later copies
 * it into the fragment's galleryImages field, so inject() works only after build().
 */
package com.cysanix.football.ui.gallery.args;

import android.os.Bundle;

import java.util.ArrayList;

public final class GalleryFragmentBuilder {
  private final Bundle bundle;

  public GalleryFragmentBuilder(ArrayList<String> galleryImages) {
    bundle = new Bundle();

    bundle.putStringArrayList("galleryImages", galleryImages);
  }

  public static void inject(GalleryFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only a missing key fails here, so a key holding null passes and assigns null.
    if (!args.containsKey("galleryImages")) {
      throw new IllegalStateException("required argument galleryImages is not set");
    }
    target.galleryImages = args.getStringArrayList("galleryImages");
  }

  public GalleryFragment build() {
    GalleryFragment fragment = new GalleryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}

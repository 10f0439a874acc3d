package com.cysanix.football.ui.fortressRewards.view;

import android.os.Bundle;

public final class SlideFragmentBuilder {
  private final Bundle mArguments;

  /**
   * @param slide to set
   */
  public SlideFragmentBuilder(int slide) {
    mArguments = new Bundle();
    // The "slide" key written here must match the key read in injectArguments.
    mArguments.putInt("slide", slide);
  }

  /**
   * Injects the arguments set via the builder into the target fragment
   */
  public static final void injectArguments(SlideFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // This check is needed because getInt returns 0 for a missing key, which would hide an unset
    // slide.
    if (!args.containsKey("slide")) {
      throw new IllegalStateException("required argument slide is not set");
    }
    target.setSlide(args.getInt("slide"));
  }

  /**
   * Creates a new instance of SlideFragment
   */
  public SlideFragment build() {
    SlideFragment fragment = new SlideFragment();
    // Fragments built more than once from one builder all share this same Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

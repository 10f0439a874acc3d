/*
 * Carries the required openVideos flag to a SportsAllianceAccountSetupFragment through its
 * arguments Bundle. build() attaches the Bundle to a new fragment, and injectArguments() later
 * copies the flag back into the fragment, so it fails on any fragment not made by build() or
 * otherwise given that key.
 */
package com.cysanix.football.ui.settings.accounts.sportsAlliance.login;

import android.os.Bundle;

public final class OpenVideosFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public OpenVideosFragmentBuilder(boolean openVideos) {
    mArguments.putBoolean("openVideos", openVideos);
  }

  public static final void injectArguments(SportsAllianceAccountSetupFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Checked separately because getBoolean returns false for a missing key, which would hide the
    // omission.
    if (!args.containsKey("openVideos")) {
      throw new IllegalStateException("required argument openVideos is not set");
    }
    fragment.setOpenVideos(args.getBoolean("openVideos"));
  }

  public SportsAllianceAccountSetupFragment build() {
    SportsAllianceAccountSetupFragment fragment = new SportsAllianceAccountSetupFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

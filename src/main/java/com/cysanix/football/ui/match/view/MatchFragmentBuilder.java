/*
 * Packs match screen arguments into a Bundle and creates a MatchFragment carrying it, and
 * injectArguments reads the same keys back onto the fragment's setters. showMatchReports is
 * required at construction, while feedMatchId and screen are optional.
 */
package com.cysanix.football.ui.match.view;

import android.os.Bundle;

public final class MatchFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MatchFragmentBuilder(boolean showMatchReports) {
    mArguments.putBoolean("showMatchReports", showMatchReports);
  }

  /**
   * feedMatchId must not be null, because putLong takes a primitive long and unboxing null throws
   * NullPointerException.
   */
  public MatchFragmentBuilder setFeedMatchId(Long feedMatchId) {
    this.mArguments.putLong("feedMatchId", feedMatchId);
    return this;
  }

  public MatchFragmentBuilder setScreen(MatchFragment.Screen screen) {
    this.mArguments.putSerializable("screen", screen);
    return this;
  }

  public static final void injectArguments(MatchFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Fails fast so the fragment never gets an unset required flag; the optional keys below are
    // applied only when present, otherwise the fragment keeps its own values.
    if (!args.containsKey("showMatchReports")) {
      throw new IllegalStateException("required argument showMatchReports is not set");
    }
    fragment.setShowMatchReports(args.getBoolean("showMatchReports"));
    if (args != null && args.containsKey("feedMatchId")) {
      fragment.setFeedMatchId(args.getLong("feedMatchId"));
    }
    if (args != null && args.containsKey("screen")) {
      fragment.setScreen((MatchFragment.Screen)args.getSerializable("screen"));
    }
  }

  public MatchFragment build() {
    MatchFragment fragment = new MatchFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

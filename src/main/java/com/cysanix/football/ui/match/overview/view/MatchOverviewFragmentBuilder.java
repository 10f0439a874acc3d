/*
 * Builds a MatchOverviewFragment whose arguments Bundle may carry a match id. injectArguments
 * copies that id back when it is present and does nothing when the Bundle is null.
 */
package com.cysanix.football.ui.match.overview.view;

import android.os.Bundle;

public final class MatchOverviewFragmentBuilder {
  private final Bundle args = new Bundle();

  public MatchOverviewFragmentBuilder setMatchId(Long matchId) {
    // matchId is unboxed, so a null value throws NullPointerException here.
    args.putLong("matchId", matchId);
    return this;
  }

  public static final void injectArguments(MatchOverviewFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      if (args.containsKey("matchId")) {
        fragment.setMatchId(args.getLong("matchId"));
      }
    }
  }

  public MatchOverviewFragment build() {
    MatchOverviewFragment fragment = new MatchOverviewFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

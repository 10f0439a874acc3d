/*
 * Builds a MatchStatsFragment whose arguments Bundle may carry a match id. injectArguments copies
 * that id back when both the Bundle and the key are present.
 */
package com.cysanix.football.ui.match.stats.view;

import android.os.Bundle;

public final class MatchStatsFragmentBuilder {
  private final Bundle args = new Bundle();

  public MatchStatsFragmentBuilder setMatchId(Long matchId) {
    // Unboxing means a null matchId throws NullPointerException.
    args.putLong("matchId", matchId);
    return this;
  }

  public static final void injectArguments(MatchStatsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      if (args.containsKey("matchId")) {
        fragment.setMatchId(args.getLong("matchId"));
      }
    }
  }

  public MatchStatsFragment build() {
    MatchStatsFragment fragment = new MatchStatsFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

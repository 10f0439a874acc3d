/*
 * Builds a LineupsFragment with an optional match id in its arguments Bundle. injectArguments
 * copies the id back only when both the Bundle and the key exist.
 */
package com.cysanix.football.ui.match.lineups.view;

import android.os.Bundle;

public final class LineupsFragmentBuilder {
  private final Bundle args = new Bundle();

  public LineupsFragmentBuilder setMatchId(Long matchId) {
    // Unboxing means a null matchId throws NullPointerException.
    args.putLong("matchId", matchId);
    return this;
  }

  public static final void injectArguments(LineupsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      if (args.containsKey("matchId")) {
        fragment.setMatchId(args.getLong("matchId"));
      }
    }
  }

  public LineupsFragment build() {
    LineupsFragment fragment = new LineupsFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

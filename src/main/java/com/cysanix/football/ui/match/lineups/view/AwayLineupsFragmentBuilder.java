/*
 * Builds a LineupFragment whose Bundle always holds the away flag, because it is set in the
 * constructor, and may also hold a match id. injectArguments reads both back onto the fragment.
 */
package com.cysanix.football.ui.match.lineups.view;

import android.os.Bundle;

public final class AwayLineupsFragmentBuilder {
  private final Bundle args = new Bundle();

  public AwayLineupsFragmentBuilder(boolean away) {
    args.putBoolean("away", away);
  }

  public AwayLineupsFragmentBuilder setMatchId(Long matchId) {
    // matchId is unboxed, so passing null throws NullPointerException.
    args.putLong("matchId", matchId);
    return this;
  }

  public static final void injectArguments(LineupFragment fragment) {
    Bundle args = fragment.getArguments();
    // Arguments are mandatory here. A fragment created without setArguments fails at this point
    // instead of running without its away flag.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args.containsKey("away")) {
      fragment.setAway(args.getBoolean("away"));
    } else {
      throw new IllegalStateException("required argument away is not set");
    }
    // The match id stays optional, and setMatchId is not called when it is absent.
    if (args.containsKey("matchId")) {
      fragment.setMatchId(args.getLong("matchId"));
    }
  }

  public LineupFragment build() {
    LineupFragment fragment = new LineupFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

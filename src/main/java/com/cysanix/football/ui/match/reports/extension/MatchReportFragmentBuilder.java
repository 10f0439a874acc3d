/*
 * Builds a MatchReportFragment whose Bundle always holds a type string from the constructor and
 * may also hold a match id. injectArguments writes the type straight into the fragment's field and
 * passes the id through setMatchId.
 */
package com.cysanix.football.ui.match.reports.extension;

import android.os.Bundle;

public final class MatchReportFragmentBuilder {
  private final Bundle args = new Bundle();

  public MatchReportFragmentBuilder(String type) {
    args.putString("type", type);
  }

  public MatchReportFragmentBuilder setMatchId(Long matchId) {
    // matchId is unboxed, so passing null throws NullPointerException.
    args.putLong("matchId", matchId);
    return this;
  }

  public static final void injectArguments(MatchReportFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment without arguments fails fast here rather than running without a type.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args.containsKey("type")) {
      // containsKey is true even when the constructor stored null, so a null type reaches the
      // field without an exception.
      fragment.type = args.getString("type");
    } else {
      throw new IllegalStateException("required argument type is not set");
    }
    // The match id is optional, and setMatchId is skipped when it is missing.
    if (args.containsKey("matchId")) {
      fragment.setMatchId(args.getLong("matchId"));
    }
  }

  public MatchReportFragment build() {
    MatchReportFragment fragment = new MatchReportFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

/*
 * Builds a CommentaryFragment whose arguments Bundle may carry a match id. injectArguments later
 * copies that id back onto the fragment, and skips it when the Bundle or the key is absent.
 */
package com.cysanix.football.ui.match.commentary.view;

import android.os.Bundle;

public final class CommentaryFragmentBuilder {
  private final Bundle args = new Bundle();

  public CommentaryFragmentBuilder setMatchId(Long matchId) {
    // matchId is unboxed here, so passing null throws NullPointerException.
    args.putLong("matchId", matchId);
    return this;
  }

  public static final void injectArguments(CommentaryFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      if (args.containsKey("matchId")) {
        fragment.setMatchId(args.getLong("matchId"));
      }
    }
  }

  public CommentaryFragment build() {
    CommentaryFragment fragment = new CommentaryFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

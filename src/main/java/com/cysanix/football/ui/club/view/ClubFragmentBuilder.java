/*
 * Packs a team id and name into a Bundle, attaches it to a new ClubFragment in build(), and later
 * copies both values back onto that fragment's fields.
 */
package com.cysanix.football.ui.club.view;

import android.os.Bundle;

public final class ClubFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public ClubFragmentBuilder(String teamId, String teamName) {
    arguments.putString("teamName", teamName);
    arguments.putString("teamId", teamId);
  }

  /**
   * Throws when the Bundle or either key is absent, but a key present with a null value is still
   * accepted and assigned.
   */
  public static final void injectArguments(ClubFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("teamName")) {
      throw new IllegalStateException("required argument teamName is not set");
    }
    fragment.teamName = args.getString("teamName");
    // If this check throws, teamName has already been set.
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public ClubFragment build() {
    ClubFragment fragment = new ClubFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}

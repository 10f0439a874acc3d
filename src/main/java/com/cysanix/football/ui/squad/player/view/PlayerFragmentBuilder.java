/*
 * Passes a player id string to a PlayerFragment: the constructor puts it under "id", build()
 * attaches the Bundle, and inject() copies it to the fragment's id field.
 */
package com.cysanix.football.ui.squad.player.view;

import android.os.Bundle;

public final class PlayerFragmentBuilder {
  private final Bundle bundle;

  public PlayerFragmentBuilder(String id) {
    bundle = new Bundle();

    bundle.putString("id", id);
  }

  public static void inject(PlayerFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("id")) {
      throw new IllegalStateException("required argument id is not set");
    }
    target.id = args.getString("id");
  }

  public PlayerFragment build() {
    PlayerFragment fragment = new PlayerFragment();
    // Every fragment built from one builder receives this same Bundle instance.
    fragment.setArguments(bundle);
    return fragment;
  }
}

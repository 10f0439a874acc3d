/*
 * Packs a competition id and a group number into a Bundle, attaches it to a new
 * StandingsTableFragment in build(), and later reads both back into that fragment through
 * injectArguments().
 */
package com.cysanix.football.ui.standings.di;

import android.os.Bundle;

public final class StandingsTableFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public StandingsTableFragmentBuilder(String competitionId, int group) {
        arguments.putString("competitionId", competitionId);
        arguments.putInt("group", group);
    }

    /**
     * Both keys are required; a missing Bundle or key throws IllegalStateException.
     */
    public static final void injectArguments(StandingsTableFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException(
                    "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("competitionId")) {
            throw new IllegalStateException("required argument competitionId is not set");
        }
        // competitionId is set before group is checked, so a Bundle without "group" still leaves
        // competitionId assigned when the exception is thrown.
        target.competitionId = args.getString("competitionId");
        if (!args.containsKey("group")) {
            throw new IllegalStateException("required argument group is not set");
        }
        target.setGroup(args.getInt("group"));
    }

    public final StandingsTableFragment build() {
        StandingsTableFragment fragment = new StandingsTableFragment();
        // Every fragment from one builder gets the builder's own Bundle object, not a new one per
        // build.
        fragment.setArguments(arguments);
        return fragment;
    }
}

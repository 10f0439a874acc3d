/*
 * Creates RippleVideosFragment instances and copies a "live" flag from their arguments onto them.
 * Nothing here writes into arguments, so a fragment from build() gets an empty Bundle and
 * injectArguments skips setLive.
 */
package com.cysanix.football.ui.videos.ripple.view;

import android.os.Bundle;

public final class RippleVideosFragmentBuilder {

    private final Bundle arguments = new Bundle();

    public static final void injectArguments(final RippleVideosFragment injectee) {
        Bundle args = injectee.getArguments();

        if (args == null) {
            return;
        }

        if (args.containsKey("live")) {
            injectee.setLive(args.getBoolean("live"));
        }
    }

    public RippleVideosFragment build() {
        RippleVideosFragment fragment = new RippleVideosFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}

/*
 * Holds an optional "live" flag in a Bundle for a StreamVideosFragment and copies it back into the
 * fragment through injectArguments().
 */
package com.cysanix.football.ui.videos.stream.view;

import android.os.Bundle;

public final class StreamFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public final StreamFragmentBuilder setLive(boolean live) {
        arguments.putBoolean("live", live);
        return this;
    }

    public static final void injectArguments(StreamVideosFragment target) {
        Bundle args = target.getArguments();
        // Unlike the standings builder, nothing is required here; without a Bundle or without the
        // "live" key, setLive is not called.
        if (args != null) {
            if (args.containsKey("live")) {
                target.setLive(args.getBoolean("live"));
            }
        }
    }

    public final StreamVideosFragment build() {
        StreamVideosFragment fragment = new StreamVideosFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}

/*
 * Packs the live flag into a Bundle that becomes the fragment's arguments, and injectArguments
 * reads it back into the fragment once the fragment exists.
 */
package com.cysanix.football.ui.videos.garlavo.view;

import android.os.Bundle;

/**
 * Builds the Garlavo videos screen with its arguments; live lands it on the live tab.
 */
public final class GarlavoVideosFragmentBuilder {
    /**
     * One Bundle per builder; each build() passes this same Bundle to the fragment it makes.
     */
    private final Bundle arguments = new Bundle();

    public GarlavoVideosFragmentBuilder live(boolean live) {
        arguments.putBoolean("live", live);
        return this;
    }

    public static void injectArguments(GarlavoVideosFragment fragment) {
        Bundle args = fragment.getArguments();
        // Without the key, setLive is never called and the fragment keeps its own default.
        if (args != null && args.containsKey("live")) {
            fragment.setLive(args.getBoolean("live"));
        }
    }

    public GarlavoVideosFragment build() {
        GarlavoVideosFragment fragment = new GarlavoVideosFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}

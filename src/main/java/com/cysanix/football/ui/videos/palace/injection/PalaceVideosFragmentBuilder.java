/*
 * Builds a PalaceVideosFragment that carries an optional "live" flag in its arguments Bundle, and
 * injectArguments copies that flag back onto the fragment.
 */
package com.cysanix.football.ui.videos.palace.injection;

import android.os.Bundle;

public final class PalaceVideosFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public PalaceVideosFragmentBuilder setLive(boolean product) {
        arguments.putBoolean("live", product);
        return this;
    }

    public static final void injectArguments(final PalaceVideosFragment injectee) {
        Bundle args = injectee.getArguments();

        if (args == null) {
            return;
        }

        // Without the key, setLive is skipped and the fragment keeps whatever live value it
        // already had.
        if (args.containsKey("live")) {
            injectee.setLive(args.getBoolean("live"));
        }
    }

    public PalaceVideosFragment build() {
        PalaceVideosFragment fragment = new PalaceVideosFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}

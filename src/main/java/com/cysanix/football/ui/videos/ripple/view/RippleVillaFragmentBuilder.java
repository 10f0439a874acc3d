package com.cysanix.football.ui.videos.ripple.view;

import android.os.Bundle;

/**
 * Builds the Ripple AVTV screen with its arguments, the way the navigator asks for it: a
 * RippleVideosFragment, whose arguments FragmentArgs hands to RippleVideosFragmentBuilder.
 */
public final class RippleVillaFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public RippleVillaFragmentBuilder live(boolean live) {
        arguments.putBoolean("live", live);
        return this;
    }

    public RippleVillaFragment build() {
        RippleVillaFragment fragment = new RippleVideosFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}

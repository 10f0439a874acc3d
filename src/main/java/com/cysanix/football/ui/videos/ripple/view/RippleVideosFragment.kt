package com.cysanix.football.ui.videos.ripple.view

/**
 * The Ripple AVTV screen under the name its hand-kept builder and injector use.
 */
class RippleVideosFragment : RippleVillaFragment()

package com.cysanix.football.ui.videos.garlavo.view

import com.cysanix.football.ui.common.view.ScreenContract

/**
 * Declares nothing beyond ScreenContract; it marks the Garlavo screen as its own view type.
 */
interface GarlavoVideosScreenContract : ScreenContract

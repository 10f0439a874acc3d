package com.cysanix.football.ui.common.view

/**
 * The screen contracts' marker under the name the Java contracts extend; it is a ScreenContract.
 */
interface ScreenMarker : ScreenContract

/*
 * Marker contract for the live screen, adding nothing to ScreenContract.
 */
package com.cysanix.football.ui.videos.garlavo.view

import com.cysanix.football.ui.common.view.ScreenContract

interface GarlavoLiveScreenContract : ScreenContract

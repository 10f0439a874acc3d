package com.cysanix.football.ui.gallery.args

import com.cysanix.football.ui.common.view.ScreenContract

/**
 * Marker contract for the gallery view extension, adding nothing to ScreenContract.
 */
interface GalleryViewExtensionContract : ScreenContract

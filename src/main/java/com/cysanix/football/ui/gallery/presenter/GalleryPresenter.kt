/*
 * Links the gallery grid to navigation: a tap reported by GalleryViewExtension opens the
 * full-screen preview at that photo, and each resume records the Gallery screen.
 */
package com.cysanix.football.ui.gallery.presenter

import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.gallery.args.GalleryViewExtension
import com.cysanix.football.ui.gallery.args.GalleryViewExtensionDelegate
import com.cysanix.lifecycle.LifecycleDelegate

/**
 * An article's photo gallery: a photo opens the full-screen preview at that photo.
 */
class GalleryPresenter(
    private val uiNavigator: UINavigator,
    private val trackingService: TrackingService
) : GalleryViewExtensionDelegate, LifecycleDelegate {

    private var extension: GalleryViewExtension? = null

    fun setExtension(extension: GalleryViewExtension) {
        this.extension = extension
    }

    override fun onResume() {
        // This runs on every resume, so returning from the preview records the screen again.
        trackingService.setCurrentScreen(Screen("Gallery"))
    }

    override fun previewImage(galleryImages: List<String>, index: Int) {
        // The list and index go through unchanged, so index 2 opens the preview at the third
        // photo.
        uiNavigator.showGalleryPreview(galleryImages, index)
    }
}

/*
 * Event callback for previewing one image of a gallery list by its position.
 */
package com.cysanix.football.ui.gallery.args

import com.cysanix.football.ui.common.view.EventsDelegate

interface GalleryViewExtensionDelegate : EventsDelegate {

    fun previewImage(galleryImages: List<String>, index: Int)

}

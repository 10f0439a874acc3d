package com.cysanix.football.ui.gallery.preview

/**
 * The extras of the intent that opens GalleryPreviewActivity: the photos and the one shown first.
 */
object GalleryPreviewIntent {
    const val gallery = "gallery"
    const val index = "index"

    object Extras {
        fun galleryImagesKey() = gallery
        fun indexKey() = index
    }
}

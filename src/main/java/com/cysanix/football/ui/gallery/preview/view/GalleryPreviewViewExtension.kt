/*
 * Loads image into imageView with Picasso when the owner is created, so the photo appears once the
 * screen is built.
 */
package com.cysanix.football.ui.gallery.preview.view

import android.os.Bundle
import android.widget.ImageView
import com.cysanix.football.ui.common.view.ViewExtension
import com.squareup.picasso.Picasso

/**
 * Loads the preview's photo into its view.
 */
class GalleryPreviewViewExtension : ViewExtension {

    private lateinit var imageView: ImageView
    private lateinit var image: String

    /**
     * Call this before onCreate, because onCreate reads both lateinit fields and throws if either
     * is unset.
     */
    fun setViews(imageView: ImageView, image: String) {
        this.imageView = imageView
        this.image = image
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Picasso.with(imageView.context).load(image).into(imageView)
    }
}

/*
 * Declares the activity-level injection graph: each injectTo overload fills one activity type, and
 * the two fragmentComponent overloads derive child components from a module wrapping the fragment.
 */
package com.cysanix.football.di

import com.cysanix.football.ui.gallery.preview.GalleryPreviewActivity
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity
import com.cysanix.football.ui.videos.view.VideoActivity

interface ActivityComponent {

    /**
     * The overload is chosen by module type, so a ListFragmentModule yields the component that
     * injects TwitterFragment.
     */
    fun fragmentComponent(module: ListFragmentModule): ListFragmentComponent
    fun fragmentComponent(module: FragmentModule): FragmentComponent
    fun injectTo(mainActivity: MainActivity)
    fun injectTo(videoActivity: VideoActivity)
    fun injectTo(garlavoVideoActivity: GarlavoVideoActivity)
    fun injectTo(galleryActivity: GalleryPreviewActivity)
}

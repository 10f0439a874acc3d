/*
 * Shows one image full-screen. onCreateView adds an ImageView that fills the inflated root, and
 * doInjections hands that view and the image string to the injected GalleryPreviewViewExtension.
 * It then makes that extension the fragment's main lifecycle delegate.
 */
package com.cysanix.football.ui.gallery.preview.args

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.gallery.preview.view.GalleryPreviewViewExtension
import uk.co.tribehive.fli.nottingham.R

/**
 * One photo of the full-screen gallery preview.
 */
class GalleryPreviewFragment : BaseFragment(), GalleryPreviewContract {

    /**
     * lateinit: this must be set before doInjections runs, or reading it throws.
     */
    lateinit var image: String
    lateinit var interactor: GalleryPreviewViewExtension

    private lateinit var imageView: ImageView

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        // imageView is lateinit, so this works only once onCreateView has run. If doInjections ran
        // first, it would throw UninitializedPropertyAccessException.
        interactor.setViews(imageView, image)
        setMainLifecycleDelegates(interactor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a ViewGroup, or this cast throws ClassCastException.
        val root = inflater.inflate(R.layout.fragment_gallery_preview, container, false) as ViewGroup
        // FIT_CENTER scales the whole image to fit inside the view and keeps its aspect ratio.
        imageView = ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        root.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }
}

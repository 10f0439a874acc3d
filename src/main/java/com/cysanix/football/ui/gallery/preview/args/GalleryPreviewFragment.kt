package com.cysanix.football.ui.gallery.preview.args

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.gallery.preview.view.GalleryPreviewViewExtension

/**
 * One photo of the full-screen gallery preview.
 */
class GalleryPreviewFragment : BaseFragment(), GalleryPreviewContract {

    lateinit var image: String
    lateinit var interactor: GalleryPreviewViewExtension

    private lateinit var imageView: ImageView

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        interactor.setViews(imageView, image)
        setMainLifecycleDelegates(interactor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        imageView = ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return imageView
    }
}

/*
 * Hosts the gallery screen: onCreateView inflates the binding, and doInjections then connects the
 * presenter, the view extension, that binding and the injected image list. Presenter and extension
 * are handed to the base fragment as main lifecycle delegates, and the extension alone also as an
 * extra one.
 */
package com.cysanix.football.ui.gallery.args

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentGalleryBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ScreenContract
import com.cysanix.football.ui.gallery.presenter.GalleryPresenter
import javax.inject.Inject

class GalleryFragment : BaseFragment(), ScreenContract {

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.setExtension(extension)
        // Reads the lateinit binding, so onCreateView must already have run; otherwise this access
        // throws UninitializedPropertyAccessException.
        extension.setView(binding)
        extension.setListener(presenter)
        extension.setGalleryImages(galleryImages)
        setMainLifecycleDelegates(*arrayOf<LifecycleDelegate>(
            presenter,
            extension
        ))
        setExtraLifecycleDelegates(*arrayOf<ExtraLifecycleDelegate>(
            extension
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching to the framework, which adds the returned root to the
        // container.
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var presenter: GalleryPresenter
    @Inject
    lateinit var extension: GalleryViewExtension
    @Inject
    lateinit var galleryImages: ArrayList<String>

    lateinit var binding: FragmentGalleryBinding
}

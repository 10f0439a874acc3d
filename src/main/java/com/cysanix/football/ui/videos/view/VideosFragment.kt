/*
 * Hosts the general videos list screen: onCreateView inflates the binding, and doInjections then
 * attaches this fragment and the view extension to the presenter. It makes the presenter the
 * extension's item listener, hands the swipe-refresh, recycler and filter button to the extension,
 * and binds the layout. Presenter and extension receive lifecycle callbacks as the base class's
 * main delegates.
 */
package com.cysanix.football.ui.videos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentVideoBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ScreenMarker
import com.cysanix.football.ui.videos.di.VideosPresenter
import javax.inject.Inject

class VideosFragment : BaseFragment(), VideoScreenContract {

    @Inject
    lateinit var presenter: VideosPresenter

    @Inject
    lateinit var viewExtension: VideosViewExtension

    lateinit var binding: FragmentVideoBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attachView(this as ScreenMarker)
        presenter.attachViewExtension(viewExtension as VideosViewExtensionContract)
        viewExtension.setListener(presenter as VideoItemListener)
        // These views are read from binding here, so onCreateView must already have assigned it,
        // or the lateinit access throws.
        viewExtension.setupViews(binding.swipeRefresh, binding.recycler, binding.videoFilterButton)
        viewExtension.bind(binding)
        setMainLifecycleDelegates(viewExtension as LifecycleDelegate, presenter as LifecycleDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/*
 * Hosts the YouTube video screen by inflating its layout binding, then wiring the injected view
 * extension and presenter to each other and to the fragment's lifecycle. The presenter gets the
 * fragment as its screen and the extension as its view, while the extension sends its events back
 * to the presenter.
 */
package com.cysanix.football.ui.videos.youtube.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentYoutubeBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.youtube.presenter.YouTubeVideoPresenter
import javax.inject.Inject

/**
 * YouTubeVideo fragment
 */

class YouTubeVideoFragment : BaseFragment(), YouTubeVideoScreenContract {

    @Inject
    lateinit var viewExtension: YouTubeVideoViewExtension
    @Inject
    lateinit var presenter: YouTubeVideoPresenter

    lateinit var binding: FragmentYoutubeBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attachScreen(this)
        presenter.attachViewExtension(viewExtension)

        // Reading binding here throws if onCreateView has not yet set it, so injection has to run
        // after inflation.
        viewExtension.binding = binding
        viewExtension.eventsDelegate = presenter

        setMainLifecycleDelegates(viewExtension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentYoutubeBinding.inflate(inflater, container, false)
        return binding.root
    }

}

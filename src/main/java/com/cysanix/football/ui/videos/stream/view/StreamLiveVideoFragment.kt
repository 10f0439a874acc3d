/*
 * Hosts the live stream screen. It inflates its binding, then wires the injected view extension
 * and VideosPresenter to each other and into BaseFragment's lifecycle delegate arrays. The
 * presenter drives both the fragment and the extension as views, while the extension passes video
 * item events back to the presenter. The options menu is enabled only while the fragment is
 * resumed.
 */
package com.cysanix.football.ui.videos.stream.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentStreamLiveBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.di.VideosPresenter
import com.cysanix.football.ui.videos.view.VideoScreenContract
import javax.inject.Inject

class StreamLiveVideoFragment : BaseFragment(), VideoScreenContract {
    @Inject
    lateinit var viewExtension: StreamLiveVideoViewExtension
    @Inject
    lateinit var presenter: VideosPresenter

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentStreamLiveBinding
    /**
     * Enabled here and cleared in onPause, so menu callbacks reach the fragment only between
     * resume and pause.
     */
    override fun onResume() {
        super.onResume()
        // allow fragment to access options menu callbacks
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    /**
     * Must run after onCreateView has set binding, because setBinding reads it. Injection comes
     * first because every later line uses the injected fields.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.setView(this)
        presenter.setVideoView(viewExtension)
        viewExtension.setBinding(binding)
        viewExtension.setVideoItemListener(presenter)
        // Both objects get main lifecycle forwarding, but only the extension gets the extra
        // callbacks.
        mainLifecycleDelegates = arrayOf<LifecycleDelegate>(viewExtension, presenter)
        extraLifecycleDelegates = arrayOf<ExtraLifecycleDelegate>(viewExtension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentStreamLiveBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
}

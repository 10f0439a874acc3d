/*
 * Hosts a stream videos list by connecting an injected view extension to StreamVideosPresenter
 * once the binding exists. The live flag, the binding and the presenter as event receiver are all
 * handed to the extension at injection time. Both objects receive main lifecycle forwarding only.
 */
package com.cysanix.football.ui.videos.stream.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.databinding.FragmentStreamVideosBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.stream.presenter.StreamVideosPresenter
import javax.inject.Inject

class StreamVideosFragment : BaseFragment(), StreamVideosScreenContract {
    @Inject
    lateinit var extension: StreamVideosViewExtension
    @Inject
    lateinit var presenter: StreamVideosPresenter

    lateinit var binding: FragmentStreamVideosBinding
    /**
     * Read only in doInjections, where its value is copied into the extension, so it must be set
     * before injection; later changes do not reach the extension.
     */
    var live: Boolean = false

    /**
     * Requires binding to be assigned by onCreateView first, or reading the lateinit throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.setView(this)
        extension.live = live
        extension.binding = binding
        extension.eventsDelegate = presenter
        mainLifecycleDelegates = arrayOf<MainLifecycleDelegate>(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentStreamVideosBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
}

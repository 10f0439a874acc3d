/*
 * Hosts the Garlavo videos screen by wiring an injected presenter and view extension together.
 * After injection, the presenter gets this fragment as its view, and the extension gets the live
 * flag, the inflated binding and the presenter as its events delegate. Both are then registered as
 * lifecycle delegates.
 */
package com.cysanix.football.ui.videos.garlavo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentGarlavoVideosBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideosPresenter

class GarlavoVideosFragment : BaseFragment(), GarlavoVideosScreenContract {

    lateinit var presenter: GarlavoVideosPresenter
    lateinit var extension: GarlavoVideosViewExtension
    lateinit var binding: FragmentGarlavoVideosBinding

    var live: Boolean = false

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        GarlavoVideosFragmentBuilder.injectArguments(this)

        presenter.view = this
        // live is copied after injectArguments(this), so any value that call sets on this fragment
        // is the one the extension receives.
        extension.live = live
        extension.binding = binding
        extension.eventsDelegate = presenter

        setMainLifecycleDelegates(extension, presenter)
        setExtraLifecycleDelegates(extension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGarlavoVideosBinding.inflate(inflater, container, false)
        return binding.root
    }
}

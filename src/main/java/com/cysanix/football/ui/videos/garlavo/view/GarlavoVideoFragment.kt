/*
 * Shows a video screen by inflating its layout and connecting an injected presenter and view
 * extension. Only the extension receives the binding. The presenter holds the extension and
 * becomes its events delegate, and both are registered as main lifecycle delegates.
 */
package com.cysanix.football.ui.videos.garlavo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentVideoBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideoPresenter
import javax.inject.Inject

class GarlavoVideoFragment : BaseFragment(), GarlavoVideoScreenContract {

    @Inject
    lateinit var viewExtension: GarlavoVideoViewExtension

    @Inject
    lateinit var presenter: GarlavoVideoPresenter

    /**
     * Set in onCreateView and read in doInjections, so inflation has to happen before injection.
     */
    lateinit var binding: FragmentVideoBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.attachExtension(viewExtension)
        viewExtension.setEventsDelegate(presenter)
        viewExtension.setBinding(binding)
        setMainLifecycleDelegates(viewExtension, presenter)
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

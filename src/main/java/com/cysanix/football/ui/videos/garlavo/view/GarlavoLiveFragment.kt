/*
 * Shows a live screen whose behaviour lives in an injected presenter and view extension, with this
 * fragment only inflating the layout and wiring the two together. Both receive the binding, and
 * the presenter becomes the extension's events delegate, so user events flow from the extension
 * into the presenter. Both are also registered for lifecycle callbacks.
 */
package com.cysanix.football.ui.videos.garlavo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentGarlavoLiveBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoLivePresenter
import javax.inject.Inject

class GarlavoLiveFragment : BaseFragment(), GarlavoLiveScreenContract {

    @Inject
    lateinit var presenter: GarlavoLivePresenter

    @Inject
    lateinit var extension: GarlavoLiveViewExtension

    /**
     * Assigned only in onCreateView but read in doInjections, so the view must be inflated before
     * injection runs or the access throws.
     */
    lateinit var binding: FragmentGarlavoLiveBinding

    override fun onResume() {
        super.onResume()
        // The fragment adds options menu items only while resumed and withdraws them again in
        // onPause.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        // Must come first, since every following line reads the lateinit presenter and extension
        // that injection fills in.
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.setBinding(binding)
        presenter.attachExtension(extension)
        extension.setViews(binding)
        extension.setEventsDelegate(presenter)
        setMainLifecycleDelegates(extension, presenter)
        setExtraLifecycleDelegates(extension)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGarlavoLiveBinding.inflate(inflater, container, false)
        return binding.root
    }
}

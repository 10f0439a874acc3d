/*
 * Hosts a ripple video screen: onCreateView inflates the layout binding, and doInjections then
 * wires the injected presenter and view extension together. The presenter gets the extension and
 * this fragment as its view, and the extension gets the binding and the presenter as its delegate.
 * The same presenter object is also the layout's viewModel, and both objects receive lifecycle
 * callbacks as base class delegates.
 */
package com.cysanix.football.ui.videos.ripple.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentRippleAvtvBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ScreenMarker
import com.cysanix.football.ui.videos.ripple.presenter.RippleVillaPresenter
import com.cysanix.football.ui.videos.view.VideoScreenContract
import javax.inject.Inject

open class RippleVillaFragment : BaseFragment(), VideoScreenContract {

    @Inject
    lateinit var presenter: RippleVillaPresenter

    @Inject
    lateinit var extension: RippleVillaViewExtension

    lateinit var binding: FragmentRippleAvtvBinding

    var live: Boolean = false

    override fun onResume() {
        super.onResume()
        // The options menu is enabled only while the fragment is resumed and is switched off again
        // in onPause.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attachViewExtension(extension as RippleVideosViewExtensionContract)
        presenter.attachView(this as ScreenMarker)
        // binding is lateinit, so this line throws if doInjections runs before onCreateView has
        // assigned it.
        extension.bind(binding)
        extension.setDelegate(presenter as RippleVillaViewExtensionDelegate)
        binding.viewModel = (presenter as RippleVillaViewExtensionDelegate)
        setMainLifecycleDelegates(extension as LifecycleDelegate, presenter as LifecycleDelegate)
        setExtraLifecycleDelegates(extension as ExtraLifecycleDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRippleAvtvBinding.inflate(inflater, container, false)
        return binding.root
    }

}

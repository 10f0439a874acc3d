/*
 * Hosts the Palace live screen by linking the injected presenter and view extension both ways. The
 * presenter holds the extension, and the extension holds the presenter as its view model along
 * with the inflated binding. Both then become main lifecycle delegates.
 */
package com.cysanix.football.ui.videos.palace.live.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentPalaceLiveBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.palace.live.presenter.PalaceLivePresenter

class PalaceLiveFragment : BaseFragment(), PalaceLiveScreenContract {

    lateinit var presenter: PalaceLivePresenter
    lateinit var extension: PalaceLiveViewExtension

    lateinit var binding: FragmentPalaceLiveBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.viewExtension = extension
        // binding is lateinit and read here, so onCreateView must have inflated it before
        // doInjections runs; otherwise the read throws.
        extension.binding = binding
        extension.viewModel = presenter

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPalaceLiveBinding.inflate(inflater, container, false)
        return binding.root

    }
}

/*
 * Hosts the partners screen. It inflates the layout, then, once injected, wires the presenter, the
 * view extension and the binding together and hands both objects to the base fragment's lifecycle
 * delegation.
 */
package com.cysanix.football.ui.partners.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cysanix.football.databinding.FragmentPartnersBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.partners.presenter.PartnersPresenter

import javax.inject.Inject

class PartnersFragment : BaseFragment(), PartnersScreenContract {

    @Inject lateinit var presenter: PartnersPresenter
    @Inject lateinit var extension: PartnersViewExtension
    lateinit var binding: FragmentPartnersBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attachScreen(this)
        presenter.attachExtension(extension)
        // setViews reads the lateinit binding, so onCreateView must have run before doInjections
        // or this throws.
        extension.apply {
            // The presenter receives the extension's events, which mirrors attachExtension above.
            eventsDelegate = presenter
            setViews(binding)
        }
        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPartnersBinding.inflate(inflater, container, false)
        return binding.root
    }

}

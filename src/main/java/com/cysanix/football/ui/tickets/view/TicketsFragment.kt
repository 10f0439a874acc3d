/*
 * Hosts the tickets screen by inflating its layout binding and wiring an injected presenter and
 * view extension. The presenter becomes the extension's events delegate, and both are then
 * registered as lifecycle delegates.
 */
package com.cysanix.football.ui.tickets.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTicketsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.tickets.presenter.TicketsPresenter
import javax.inject.Inject

class TicketsFragment : BaseFragment(), TicketsContract {
    @Inject
    lateinit var presenter: TicketsPresenter
    @Inject
    lateinit var extension: TicketsViewExtension

    lateinit var binding: FragmentTicketsBinding

    /**
     * Injection fills the lateinit fields first; binding must already be inflated by onCreateView,
     * because reading it unset throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.attachExtension(extension)
        // Set before the extension's onCreate runs, because that call copies eventsDelegate into
        // the binding.
        extension.eventsDelegate = presenter
        extension.setBinding(binding)

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }
}

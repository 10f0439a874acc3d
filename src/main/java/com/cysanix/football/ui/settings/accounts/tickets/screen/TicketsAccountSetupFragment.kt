/*
 * Hosts the tickets account setup screen. After onCreateView inflates the binding, doInjections
 * attaches the injected presenter to the fragment and gives the binding to both the presenter and
 * the extension. It then registers the extension with the presenter and makes the presenter the
 * extension's handler.
 */
package com.cysanix.football.ui.settings.accounts.tickets.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTicketsAccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupPresenter
import javax.inject.Inject

class TicketsAccountSetupFragment : BaseFragment(), TicketsAccountSetupScreenContract {
    @Inject lateinit var presenter: TicketsAccountSetupPresenter
    @Inject lateinit var extension: TicketsAccountSetupViewExtension
    lateinit var binding: FragmentTicketsAccountSetupBinding

    /**
     * Like the accounts screen, this uses binding and therefore depends on onCreateView having run
     * first.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.bind(binding)
        presenter.register(extension)
        extension.bind(binding)
        extension.attachHandler(presenter)

        // Only extension and presenter get main lifecycle callbacks here, and no extra delegates
        // are set.
        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTicketsAccountSetupBinding.inflate(inflater, container, false)
        return binding.root
    }
}

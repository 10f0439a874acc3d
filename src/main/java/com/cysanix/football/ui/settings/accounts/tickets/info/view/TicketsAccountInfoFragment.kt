/*
 * Shows the tickets account info screen: onCreateView inflates the generated layout binding, and
 * doInjections links the injected presenter and view extension. The presenter gets this fragment
 * as its view and the extension as its view extension. The extension gets the binding, plus the
 * presenter as its event delegate.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTicketsAccountInfoBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.tickets.info.presenter.TicketsAccountInfoPresenter
import javax.inject.Inject

class TicketsAccountInfoFragment : BaseFragment(), TicketsAccountInfoScreenContract {

    @Inject
    lateinit var presenter: TicketsAccountInfoPresenter

    @Inject
    lateinit var extension: TicketsAccountInfoViewExtension

    lateinit var binding: FragmentTicketsAccountInfoBinding
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension

        extension.also {
            // This reads binding, so onCreateView must have set it before doInjections runs;
            // reading an unset lateinit property throws.
            it.setBinding(binding)
            it.setDelegate(presenter)
        }

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketsAccountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }
}

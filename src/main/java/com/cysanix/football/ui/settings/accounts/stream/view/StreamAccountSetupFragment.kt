/*
 * Hosts the stream account setup screen by inflating its layout binding and wiring injected
 * objects together. The presenter drives the view extension, and the extension reports user
 * actions back to the presenter. Both are then registered as lifecycle delegates.
 */
package com.cysanix.football.ui.settings.accounts.stream.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.stream.info.di.StreamAccountSetupPresenter
import com.cysanix.football.ui.settings.accounts.setup.view.StreamAccountSetupViewExtension
import javax.inject.Inject

class StreamAccountSetupFragment : BaseFragment(), AccountSetupScreenContract {

    @Inject
    lateinit var presenter: StreamAccountSetupPresenter

    @Inject
    lateinit var extension: StreamAccountSetupViewExtension

    lateinit var binding: AccountSetupBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        // Inject dependencies
        fragmentComponent.inject(this)

        // Set view extension dependencies
        presenter.attachView(this)
        presenter.setViewExtension(extension)
        // Reading binding here needs onCreateView to have already assigned it, since a lateinit
        // read before that throws.
        extension.setBinding(binding)
        extension.setActionsListener(presenter)

        // Add lifecycle delegates
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment framework.
        binding = AccountSetupBinding.inflate(inflater, container, false)
        return binding.root
    }
}

package com.cysanix.football.ui.settings.accounts.sportsAlliance.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentSportsAllianceAccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.sportsAlliance.presenter.SportsAllianceAccountSetupPresenter
import javax.inject.Inject

class SportsAllianceAccountSetupFragment : BaseFragment(), AccountSetupScreenContract {

    @Inject lateinit var presenter: SportsAllianceAccountSetupPresenter
    @Inject lateinit var extension: SportsAllianceAccountSetupViewExtension

    lateinit var binding: FragmentSportsAllianceAccountSetupBinding

    var openVideos: Boolean = false
    var callback: (() -> Unit)? = null

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.setScreen(this)
        presenter.setExtension(extension)
        extension.fragment = this
        // binding is lateinit and read here, so doInjections must run after onCreateView has
        // assigned it, or the access throws.
        extension.binding = binding
        extension.eventsDelegate = presenter
        // Passes the lambda held right now; assigning callback after injection never reaches the
        // extension.
        extension.loginCallback = this.callback

        // The extension is in both delegate arrays, the presenter only in the main one.
        mainLifecycleDelegates = arrayOf(extension, presenter)
        extraLifecycleDelegates = arrayOf(extension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentSportsAllianceAccountSetupBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/*
 * Hosts the accounts settings screen. The fragment inflates its binding, then wires an injected
 * presenter and view extension to each other and to itself, and hands the extension the binding
 * and the activity's Google API client. Both are then registered as main lifecycle delegates, and
 * the extension is also registered as an extra delegate.
 */
package com.cysanix.football.ui.settings.accounts.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentAccountsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.main.AccountsPresenter
import javax.inject.Inject

class AccountsFragment : BaseFragment(), AccountsScreenContract {
    @Inject lateinit var presenter: AccountsPresenter
    @Inject lateinit var viewExtension: AccountsViewExtension
    lateinit var binding: FragmentAccountsBinding

    /**
     * This reads binding, so onCreateView must already have run; otherwise the lateinit access
     * throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.register(viewExtension)

        viewExtension.attachFragment(this)
        viewExtension.setGoogleApiClient(baseActivity.googleApiClient)
        viewExtension.bind(binding)
        viewExtension.attachViewModel(presenter)

        setMainLifecycleDelegates(*arrayOf(viewExtension, presenter))
        setExtraLifecycleDelegates(*arrayOf(viewExtension))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }
}

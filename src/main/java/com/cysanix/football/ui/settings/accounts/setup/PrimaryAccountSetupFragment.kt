/*
 * Hosts an account setup screen by inflating an AccountSetupBinding as its view. On injection it
 * links the injected AccountSetupAnalytics presenter to this fragment, as its
 * AccountSetupScreenContract, and to the AccountSetupViewExtension. The extension is bound to the
 * inflated views with the presenter as its listener, and both are then registered with
 * BaseFragment as lifecycle delegates.
 */
package com.cysanix.football.ui.settings.accounts.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.presenter2.AccountSetupAnalytics
import javax.inject.Inject

class PrimaryAccountSetupFragment : BaseFragment(), AccountSetupScreenContract {

    @Inject
    lateinit var presenter: AccountSetupAnalytics

    @Inject
    lateinit var extension: AccountSetupViewExtension

    lateinit var binding: AccountSetupBinding

    private var openVideos: Boolean = false

    fun setOpenVideos(value: Boolean) {
        openVideos = value
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attach(this)
        presenter.attachExtension(extension)

        // binding is lateinit and is only assigned in onCreateView, so this method must run after
        // onCreateView or reading it throws UninitializedPropertyAccessException.
        extension.bind(binding)
        extension.setListener(presenter)

        setMainLifecycleDelegates(
            extension,
            presenter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountSetupBinding.inflate(inflater, container, false)

        return binding.root
    }
}

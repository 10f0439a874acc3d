/*
 * Hosts the secondary account setup screen with the same AccountSetupBinding layout as the primary
 * one, but wires a SecondaryAccountSetupPresenter and a SignInScreen extension instead. After
 * injection, the presenter is attached to this fragment and to the extension. The extension is
 * then bound to the inflated views with the presenter as its listener, and both are registered
 * with BaseFragment as lifecycle delegates.
 */
package com.cysanix.football.ui.settings.accounts.setup.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.signin.presenters.SecondaryAccountSetupPresenter
import javax.inject.Inject

class SecondaryAccountSetupFragment : BaseFragment(), AccountSetupScreenContract {

    @Inject
    lateinit var presenter: SecondaryAccountSetupPresenter

    @Inject
    lateinit var extension: SignInScreen

    lateinit var binding: AccountSetupBinding

    private var openVideos: Boolean = false

    fun setOpenVideos(value: Boolean) {
        openVideos = value
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attach(this)
        presenter.attachExtension(extension)

        // The lateinit binding is only set in onCreateView, so injection has to happen after view
        // creation or reading it throws UninitializedPropertyAccessException.
        extension.bind(binding)
        extension.setListener(presenter)

        setMainLifecycleDelegates(extension, presenter)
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

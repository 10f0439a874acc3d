/*
 * Inflates the account setup layout and links the injected view extension and presenter to each
 * other. The extension holds the binding and reports to the presenter as its listener, while the
 * presenter drives both the fragment and the extension. Both are then registered with
 * setMainLifecycleDelegates, so they receive lifecycle callbacks through BaseFragment.
 */
package com.cysanix.football.ui.settings.accounts.register.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.AccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.register.presenters.AccountSetupPresenter
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import javax.inject.Inject

class AccountSetupFragment : BaseFragment(), AccountSetupScreenContract {

    @Inject lateinit var extension: AccountSetupViewExtension

    @Inject lateinit var presenter: AccountSetupPresenter

    lateinit var binding: AccountSetupBinding

    private var openVideos: Boolean = false

    fun setOpenVideos(openVideos: Boolean) {
        this.openVideos = openVideos
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension
        // This reads binding, so onCreateView must already have run: reading a lateinit property
        // before it is assigned throws.
        extension.binding = binding
        extension.listener = presenter

        setMainLifecycleDelegates(
            *arrayOf(
                extension,
                presenter
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AccountSetupBinding.inflate(inflater, container, false)

        return binding.root
    }

}

/*
 * Hosts the Garlavo account info screen: once injected, it links the presenter with this screen
 * and the view extension, gives the extension the binding and the presenter as its events
 * delegate, and registers both for lifecycle callbacks.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentGarlavoAccountInfoBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.garlavo.repository.GarlavoAccountInfoPresenter
import javax.inject.Inject

class GarlavoAccountInfoFragment : BaseFragment(), GarlavoAccountInfoScreenContract {

    @Inject lateinit var presenter: GarlavoAccountInfoPresenter
    @Inject lateinit var extension: GarlavoAccountInfoViewExtension

    lateinit var binding: FragmentGarlavoAccountInfoBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attachScreen(this)
        presenter.attachExtension(extension)

        extension.run {
            // The lateinit binding must already be inflated here, or this read throws.
            this.binding = this@GarlavoAccountInfoFragment.binding
            this.eventsDelegate = presenter
        }

        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = FragmentGarlavoAccountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

}

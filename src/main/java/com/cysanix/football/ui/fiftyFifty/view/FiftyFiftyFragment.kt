/*
 * Hosts the fifty-fifty screen: it inflates the data-binding layout, then after injection wires
 * the presenter as the view's event delegate and registers it with the view extension as lifecycle
 * delegates.
 */
package com.cysanix.football.ui.fiftyFifty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentFiftyFiftyBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fiftyFifty.presenter.FiftyFiftyPresenter
import javax.inject.Inject

class FiftyFiftyFragment : BaseFragment(), FiftyFiftyContract {

    @Inject
    lateinit var extension: FiftyFiftyViewExtension

    @Inject
    lateinit var presenter: FiftyFiftyPresenter

    lateinit var binding: FragmentFiftyFiftyBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        // Lets the presenter call back into this fragment through FiftyFiftyContract.
        presenter.view = this
        extension.eventsDelegate = presenter
        // Because binding is lateinit, onCreateView must run before doInjections, or reading
        // binding here throws.
        extension.setBinding(binding)
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFiftyFiftyBinding.inflate(inflater, container, false)
        return binding.root
    }
}

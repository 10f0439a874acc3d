/*
 * Inflates the season tickets layout, then links the injected presenter and view extension to this
 * fragment, to the binding and to each other.
 */
package com.cysanix.football.ui.seasonTickets.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cysanix.football.databinding.FragmentSeasonTicketsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.seasonTickets.presenter.SeasonTicketsPresenter

import javax.inject.Inject

class SeasonTicketsFragment: BaseFragment(), SeasonTicketsContract {

    @Inject
    lateinit var extension: SeasonTicketsViewExtension
    @Inject
    lateinit var presenter: SeasonTicketsPresenter

    lateinit var binding: FragmentSeasonTicketsBinding

    /**
     * The injected fields are filled before they are read. Binding must already be inflated by
     * onCreateView, or reading the lateinit field throws. The presenter and extension reference
     * each other, one as contract and one as events delegate.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this
        presenter.seasonTicketsViewExtension = extension
        extension.eventsDelegate = presenter
        // The presenter becomes the layout binding's navigator variable.
        binding.navigator = presenter
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSeasonTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

}

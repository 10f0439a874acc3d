/*
 * Builds the standings screen: onCreateView inflates the binding, and doInjections fills the
 * injected fields, sets this fragment as the presenter's view, and hands the tab layout, standings
 * view and child fragment manager to the extension, which then gets the lifecycle delegates.
 */
package com.cysanix.football.ui.standings.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.StandingsFragmentBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.standings.presenter.StandingsPresenter
import javax.inject.Inject

class StandingsFragment: BaseFragment(), StandingsContract {

    @Inject lateinit var extension: StandingsViewExtension
    @Inject lateinit var presenter: StandingsPresenter

    lateinit var binding: StandingsFragmentBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this

        // binding is lateinit, so this needs onCreateView to have run first, or reading it throws.
        extension.setViews(
            binding.tabLayout,
            binding.standings,
            childFragmentManager)
        setMainLifecycleDelegates(extension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StandingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

}

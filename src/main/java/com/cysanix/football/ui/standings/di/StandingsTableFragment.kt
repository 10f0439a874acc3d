/*
 * Hosts a standings table: it inflates its layout binding, then on injection wires a presenter and
 * a view extension to each other and to the binding's views. The competition id and the group
 * reach them only inside doInjections.
 */
package com.cysanix.football.ui.standings.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentStandingsTableBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.standings.presenter.StandingsTablePresenter
import javax.inject.Inject

class StandingsTableFragment : BaseFragment(), StandingsTableContract {

    @Inject lateinit var presenter: StandingsTablePresenter
    @Inject lateinit var competitionId: String

    private var group: Int = 0

    lateinit var binding: FragmentStandingsTableBinding

    @Inject
    lateinit var extension: StandingsTableViewExtension

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStandingsTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only stores the value; it reaches the extension in doInjections, so a call after injection
     * does not change the extension's group. Defaults to 0.
     */
    fun setGroup(group: Int) {
        this.group = group
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attachView(this)
        presenter.attachExtension(extension)
        presenter.setCompetitionId(competitionId)

        // Reads the binding, so onCreateView must already have run; otherwise the lateinit access
        // throws.
        extension.setViews(binding.standings, binding.refresh)
        extension.setDelegate(presenter)
        extension.setGroup(group)

        setMainLifecycleDelegates(
                extension, presenter
        )
    }
}

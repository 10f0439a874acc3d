/*
 * Hosts the match statistics screen: it inflates the layout, then wires the injected presenter and
 * view extension to each other and to the binding, and passes both to the base class's lifecycle
 * delegation.
 */
package com.cysanix.football.ui.match.stats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentMatchStatsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.stats.presenter.MatchStatsPresenter
import javax.inject.Inject

class MatchStatsFragment : BaseFragment(), MatchStatsScreenContract {

    @Inject lateinit var presenter: MatchStatsPresenter
    @Inject lateinit var extension: MatchStatsViewExtension

    lateinit var binding: FragmentMatchStatsBinding

    private var matchId: Long? = null
    /**
     * Must be called before doInjections, because the id is copied into the presenter only once,
     * there.
     */
    fun setMatchId(matchId: Long?) {
        this.matchId = matchId
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension
        presenter.matchId = matchId

        // This reads the lateinit binding, so onCreateView must have run first; otherwise Kotlin
        // throws UninitializedPropertyAccessException.
        extension.setViews(binding)
        extension.eventsDelegate = presenter

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchStatsBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/*
 * Shows one match: onCreateView inflates the binding, then doInjections links the injected
 * presenter and view extension to each other, hands them the caller-set match fields and registers
 * both as lifecycle delegates.
 */
package com.cysanix.football.ui.match.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.cysanix.football.databinding.FragmentMatchBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.presenter.MatchPresenter
import javax.inject.Inject

class MatchFragment : BaseFragment(), MatchContract {

    enum class Screen {
        STATS
    }

    lateinit var binding: FragmentMatchBinding

    @Inject
    lateinit var presenter: MatchPresenter
    @Inject
    lateinit var viewExtension: MatchViewExtension

    /**
     * Read only in doInjections, which copies them into the presenter and view extension, so set
     * them before that; later changes are not passed on.
     */
    var feedMatchId: Long? = null
    var showMatchReports: Boolean = false
    var screen: Screen? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = viewExtension
        presenter.matchId = feedMatchId

        // setViews reads binding, so onCreateView must have run first or the lateinit access
        // throws.
        viewExtension.setViews(binding, childFragmentManager)
        viewExtension.eventsDelegate = presenter
        viewExtension.screen = screen
        viewExtension.matchId = feedMatchId
        viewExtension.showMatchReports = showMatchReports

        setMainLifecycleDelegates(presenter, viewExtension)
    }
}

/*
 * Hosts the match overview screen. It inflates the layout binding, and during injection connects
 * the presenter and the view extension to each other and to this fragment. It then registers both
 * as lifecycle delegates.
 */
package com.cysanix.football.ui.match.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentMatchOverviewBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.overview.presenter.MatchOverviewPresenter
import javax.inject.Inject

class MatchOverviewFragment : BaseFragment(), MatchOverviewContract {

    @Inject lateinit var presenter: MatchOverviewPresenter
    @Inject lateinit var extension: MatchOverviewViewExtension

    lateinit var binding: FragmentMatchOverviewBinding
    var matchId: Long? = null

    /**
     * This reads binding, so it must run after onCreateView. matchId is handed to the presenter
     * only here, so it has to be set before this call.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension
        presenter.matchId = matchId

        extension.setBinding(binding)
        extension.setDelegate(presenter)
        extension.setFragmentManager(childFragmentManager)

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMatchOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/*
 * Hosts a match report screen. It inflates its view binding, then during injection points the
 * presenter at this view, the view extension, the match id and the report type. It then gives the
 * binding and the presenter to the extension, and registers both as lifecycle delegates.
 */
package com.cysanix.football.ui.match.reports.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentMatchReportBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.reports.presenter.MatchReportPresenter
import javax.inject.Inject

class MatchReportFragment : BaseFragment(), MatchReportScreenContract {

    @Inject lateinit var presenter: MatchReportPresenter

    @Inject lateinit var extension: MatchReportViewExtension

    @Inject lateinit var type: String

    lateinit var binding: FragmentMatchReportBinding

    /**
     * Read only inside doInjections, so set it before injection; a later call does not reach the
     * presenter.
     */
    private var matchId: Long? = null
    fun setMatchId(matchId: Long?) {
        this.matchId = matchId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMatchReportBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension
        presenter.matchId = matchId
        presenter.reportType = type

        // Reads the lateinit binding, so onCreateView must already have run here.
        extension.setBinding(binding)
        extension.setDelegate(presenter)

        // Both the view extension and the presenter follow the fragment's lifecycle
        setMainLifecycleDelegates(extension, presenter)
    }
}

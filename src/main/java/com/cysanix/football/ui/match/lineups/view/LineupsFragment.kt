/*
 * Hosts the lineups screen. It inflates the binding, and after injection it wires the presenter
 * and view extension to each other. Both get the optional match id, and both are registered as
 * lifecycle delegates.
 */
package com.cysanix.football.ui.match.lineups.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.cysanix.football.databinding.FragmentLineupsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.lineups.presenter.LineupsPresenter
import javax.inject.Inject

@FragmentWithArgs
class LineupsFragment : BaseFragment(), LineupsContract {

    /**
     * Optional. When absent, null is passed to the presenter and the extension, and the pages are
     * built without a match id.
     */
    @Arg(required = false)
    var matchId: Long? = null

    @Inject
    lateinit var extension: LineupsViewExtension

    @Inject
    lateinit var presenter: LineupsPresenter

    lateinit var binding: FragmentLineupsBinding

    /**
     * The binding is handed to the extension here, so onCreateView must already have assigned it,
     * because reading an unset lateinit property throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this
        presenter.viewExtension = extension
        presenter.matchId = matchId
        extension.setViews(binding, childFragmentManager)
        extension.eventsDelegate = presenter
        extension.setMatchId(matchId)
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLineupsBinding.inflate(inflater, container, false)
        return binding.root
    }
}

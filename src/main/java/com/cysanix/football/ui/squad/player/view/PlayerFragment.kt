/*
 * Hosts the player screen by inflating the layout binding and, after injection, wiring the
 * presenter and view extension to each other. It gives both the injected player id, passes the
 * team id from resources to the presenter, and registers the pair as the main lifecycle delegates.
 */
package com.cysanix.football.ui.squad.player.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentPlayerBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.squad.player.di.PlayerPresenter
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class PlayerFragment : BaseFragment(), PlayerScreenContract {

    @Inject
    lateinit var extension: PlayerViewExtension

    @Inject
    lateinit var presenter: PlayerPresenter

    @Inject
    lateinit var id: String

    lateinit var binding: FragmentPlayerBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        // Injection has to run first, because presenter, extension and id are lateinit fields
        // filled by this call.
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension
        presenter.id = id
        presenter.teamId = getString(R.string.team_id)

        // binding is lateinit and only assigned in onCreateView, so that must already have run or
        // this access throws.
        extension.binding = binding
        extension.id = id
        extension.eventsDelegate = presenter

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the root is returned unattached and the fragment framework
        // adds it to the container.
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }
}

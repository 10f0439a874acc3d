/*
 * Fragment for the club screen that inflates its binding and, on injection, gives a presenter and
 * a view extension the same team id and name. The extension's view events go to the presenter, and
 * both are registered as the base fragment's lifecycle delegates.
 */
package com.cysanix.football.ui.club.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentClubBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.club.presenter.ClubPresenter
import com.cysanix.football.ui.common.view.BaseFragment
import javax.inject.Inject

class ClubFragment : BaseFragment(), ClubScreenContract {

    @Inject lateinit var presenter: ClubPresenter
    @Inject lateinit var extension: ClubViewExtension

    lateinit var binding: FragmentClubBinding

    lateinit var teamId: String
    lateinit var teamName: String

    /**
     * Reads teamId, teamName and binding, which are all lateinit, so each must be assigned before
     * this runs or an UninitializedPropertyAccessException is thrown.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.setTeamId(teamId)
        presenter.setTeamName(teamName)
        extension.teamId = teamId
        extension.teamName = teamName
        extension.setViews(binding, childFragmentManager)

        extension.eventsDelegate = presenter

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // view itself.
        binding = FragmentClubBinding.inflate(inflater, container, false)
        return binding.root
    }
}

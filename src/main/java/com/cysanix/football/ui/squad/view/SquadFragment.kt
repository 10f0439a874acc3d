/*
 * Hosts the squad list. onCreateView inflates the binding, then doInjections fills the fields,
 * attaches the presenter to this screen and to the extension, and hands the swipe-refresh layout
 * and recycler to the extension. doInjections reads binding, so it has to run after onCreateView.
 */
package com.cysanix.football.ui.squad.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cysanix.football.databinding.FragmentSquadBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.squad.di.SquadPresenter

class SquadFragment : BaseFragment(), SquadScreenContract {

    lateinit var extension: SquadViewExtension
    lateinit var presenter: SquadPresenter

    lateinit var binding: FragmentSquadBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        // Fills extension and presenter, which the calls below dereference.
        fragmentComponent.inject(this)
        presenter.attachScreen(this)
        presenter.attachExtension(extension)
        extension.bindViews(binding.swipeRefresh, binding.recycler)
        extension.setCellViewModel(presenter)
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root view is attached by the fragment
        // framework.
        binding = FragmentSquadBinding.inflate(inflater, container, false)
        return binding.root
    }
}

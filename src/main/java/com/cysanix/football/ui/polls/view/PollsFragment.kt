package com.cysanix.football.ui.polls.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmFragment
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.PollsContainerFragmentBinding
import com.cysanix.football.di.FragmentComponent
import uk.co.tribehive.fli.nottingham.R

/**
 * The polls screen: FanScore's poll screen with no match id, so every open poll is shown.
 */
class PollsFragment : TrackedView() {

    lateinit var binding: PollsContainerFragmentBinding

    override fun doInjections(component: FragmentComponent) {
        component.inject(this)
        presenter.view = this
        setMainLifecycleDelegates(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PollsContainerFragmentBinding.inflate(inflater, container, false)
        // The layout's frame has no id of its own; a fixed one lets the child be restored.
        binding.frameLayout.id = R.id.polls_container
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        rxBus.post(ToolbarUpdate(title = getString(R.string.nav_polls_title)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.polls_container, FanScoreManualMotmFragment.newInstance())
                .commit()
        }
    }
}

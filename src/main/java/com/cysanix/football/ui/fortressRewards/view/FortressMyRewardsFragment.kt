/*
 * Hosts the fortress rewards screen. It inflates a data-binding layout, then wires the injected
 * presenter and view extension to each other and to that binding. It also registers both as
 * lifecycle delegates of the base fragment.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.databinding.FragmentFortressMyRewardsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter
import javax.inject.Inject

class FortressMyRewardsFragment : BaseFragment(), FortressMyRewardsContract {

    @Inject
    lateinit var presenter: FortressMyRewardsPresenter

    @Inject
    lateinit var extension: FortressMyRewardsViewExtension

    lateinit var binding: FragmentFortressMyRewardsBinding

    override fun onResume() {
        super.onResume()
        // The options menu is enabled only while the fragment is resumed and switched off again in
        // onPause.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        // The lines below read binding, so onCreateView must already have inflated it, or the
        // lateinit access throws.
        presenter.view = this

        presenter.setExtension(extension)
        presenter.setBinding(binding)
        extension.setPresenterListener(presenter)
        extension.bind(binding)
        // The layout's data-binding variable points at the presenter, so layout expressions read
        // it directly.
        binding.rewardsViewModel = presenter
        // The extension goes into both delegate lists, while the presenter goes only into the main
        // one.
        setMainLifecycleDelegates(*arrayOf<MainLifecycleDelegate>(extension, presenter))

        setExtraLifecycleDelegates(*arrayOf<ExtraLifecycleDelegate>(extension))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFortressMyRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }
}

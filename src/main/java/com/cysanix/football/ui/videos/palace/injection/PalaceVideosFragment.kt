/*
 * Hosts the Palace videos pager: it inflates the layout, then at injection hands the live flag and
 * the binding to the injected pager extension and registers that extension for lifecycle calls.
 * binding is lateinit, so doInjections throws unless onCreateView has already run, and live must
 * be set before injection to have any effect.
 */
package com.cysanix.football.ui.videos.palace.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.PalaceVideosFragmentBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.palace.view.PalaceVideosViewExtension

/**
 * The Palace videos screen: its pager of on-demand and live videos; live (an argument) lands it
 * on the live tab.
 */
class PalaceVideosFragment : BaseFragment(), PalaceVideosScreenContract {

    lateinit var presenter: PalaceVideosViewExtension
    lateinit var binding: PalaceVideosFragmentBinding
    var live: Boolean = false

    override fun doInjections(component: FragmentComponent) {
        component.inject(this)
        // Copied once, so later changes to live never reach the pager.
        presenter.live = live
        presenter.binding = binding
        setMainLifecycleDelegates(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PalaceVideosFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}

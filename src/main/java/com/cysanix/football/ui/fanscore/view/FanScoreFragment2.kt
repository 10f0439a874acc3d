package com.cysanix.football.ui.fanscore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentFanscoreBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.main.view.MainActivity
import javax.inject.Inject

/**
 * The FanScore entry screen that UINavigator opens and FragmentComponent injects: FanScore's
 * host screen, with the bottom navigation hidden and MainActivity in FanScore mode while resumed.
 */
class FanScoreFragment2 : BaseFragment(), FanScoreContract {

    @Inject lateinit var presenter: FanScorePresenter

    @Inject lateinit var viewExtension: FanScoreViewExtension

    lateinit var binding: FragmentFanscoreBinding

    /**
     * Runs from onActivityCreated, after onCreateView has assigned the binding.
     */
    override fun doInjections(component: FragmentComponent) {
        component.inject(this)

        presenter.attach(this)
        presenter.attachExtension(viewExtension)
        viewExtension.attachPresenter(presenter)
        viewExtension.setBinding(binding)

        setMainLifecycleDelegates(viewExtension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFanscoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        (activity as? MainActivity)?.enterFanScoreMode()
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
        (activity as? MainActivity)?.exitFanScoreMode()
    }
}

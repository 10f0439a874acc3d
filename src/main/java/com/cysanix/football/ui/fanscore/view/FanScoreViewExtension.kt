/*
 * Shows the FanScore library's host fragment in the entry screen's container and binds the
 * presenter into the layout. attachPresenter and setBinding each push the presenter into the
 * binding, so either order ends with the presenter bound. FanScoreFragment2 calls attachPresenter
 * first, while the binding here is still null, so the presenter is only bound once setBinding
 * runs.
 */
package com.cysanix.football.ui.fanscore.view

import com.cysanix.fanscore2.ui.main.FanScoreFragment
import com.cysanix.football.BaseContext
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.databinding.FragmentFanscoreBinding
import com.cysanix.football.ui.common.SocialLogoutHandler
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * Shows the FanScore library's host screen inside the entry fragment's layout.
 */
class FanScoreViewExtension(
    private val fragment: BaseFragment,
    private val context: BaseContext,
    private val uiNavigator: UINavigator,
    private val loginRepo: SportsAllianceLoginRepo,
    private val logoutHandler: SocialLogoutHandler,
    private val rxBus: RxBus
) : MainLifecycleDelegate {

    private var presenter: FanScorePresenter? = null

    private var binding: FragmentFanscoreBinding? = null

    fun attachPresenter(presenter: FanScorePresenter) {
        this.presenter = presenter
        binding?.setFanscoreViewModel(presenter)
    }

    fun setBinding(binding: FragmentFanscoreBinding) {
        this.binding = binding
        // Binds the presenter even when it is still null, so the layout variable is cleared until
        // attachPresenter runs.
        binding.setFanscoreViewModel(presenter)
    }

    /**
     * Adds the FanScore host once; a host already in the container is kept.
     */
    fun showFanScore() {
        val manager = fragment.childFragmentManager
        // Checking the container first means a repeated call, or a call after the fragment manager
        // has restored the host, doesn't add a second host.
        if (manager.findFragmentById(R.id.main_fanscore_full_fragment) == null) {
            // Creates a new library fragment each time. commit() schedules the add rather than
            // running it at once.
            manager.beginTransaction().add(R.id.main_fanscore_full_fragment, FanScoreFragment()).commit()
        }
    }
}

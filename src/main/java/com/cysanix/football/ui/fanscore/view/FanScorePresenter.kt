package com.cysanix.football.ui.fanscore.view

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.ui.common.SocialLogoutHandler
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.rxbus.RxBus

/**
 * The FanScore entry screen's presenter. UINavigator has already applied the login-first rule
 * before the screen opens; this puts the FanScore host on the screen on first creation.
 */
class FanScorePresenter(
    private val fragment: BaseFragment,
    private val context: BaseContext,
    private val uiNavigator: UINavigator,
    private val loginRepo: SportsAllianceLoginRepo,
    private val logoutHandler: SocialLogoutHandler,
    private val rxBus: RxBus
) : BasePresenter<FanScoreContract>(), FanScorePresenterCallbacks {

    private var extension: FanScoreViewExtension? = null

    fun attach(view: FanScoreContract) {
        this.view = view
    }

    fun attachExtension(extension: FanScoreViewExtension) {
        this.extension = extension
    }

    /**
     * On re-creation the fragment manager restores the FanScore host itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            extension?.showFanScore()
        }
    }
}

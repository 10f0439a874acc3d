package com.cysanix.football.ui.videos.ripple.view

import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter
import com.cysanix.rxbus.RxBus

/**
 * The Ripple view extension under the name its hand-kept factory builds it by.
 */
class RippleVideosPresenter(
        baseActivity: BaseActivity,
        baseFragment: BaseFragment,
        rxBus: RxBus,
        feedbackPresenter: FeedbackPresenter,
        uiNavigator: UINavigator
) : RippleVillaViewExtension(baseActivity, baseFragment, rxBus, feedbackPresenter, uiNavigator)

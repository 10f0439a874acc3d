package com.cysanix.football.ui.polls.view

import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.polls.presenter.PollsPresenter
import com.cysanix.rxbus.RxBus
import javax.inject.Inject

/**
 * A screen whose view is recorded by PollsPresenter. The lateinit fields are public fields to
 * Java, so TrackedViewMembersInjector sets them directly.
 */
abstract class TrackedView : BaseFragment(), PollsContract {

    @Inject lateinit var presenter: PollsPresenter

    @Inject lateinit var rxBus: RxBus
}

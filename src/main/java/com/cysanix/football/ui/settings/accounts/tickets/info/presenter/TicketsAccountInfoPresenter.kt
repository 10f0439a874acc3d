/*
 * Backs the tickets account info screen and reports it to tracking on creation. When asked, it
 * fetches the subscription from the tickets login repo off the main thread. It then passes a
 * loading state, the summary, an auth failure or a general error to the view extension. A 401 HTTP
 * error is kept apart from all other failures. The viewExtension field must be set before
 * loadAccountInfo runs, because every callback goes through it.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.presenter

import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.tickets.TicketsLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoScreenContract
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoViewExtensionContract
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import logging.errors.ErrorLog
import retrofit2.adapter.rxjava.HttpException

class TicketsAccountInfoPresenter(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val schedulers: Schedulers,
    private val ticketsLoginRepo: TicketsLoginRepo,
    private val uiNavigator: UINavigator
) : BasePresenter<TicketsAccountInfoScreenContract>(),
    TicketsAccountInfoViewExtensionDelegate {

    lateinit var viewExtension: TicketsAccountInfoViewExtensionContract

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(
            Screen(
                "Tickets Account Info"
            )
        )
    }

    override fun loadAccountInfo() {
        // The fetch runs on the io scheduler and results arrive on the main thread. The
        // subscription ends when the fragment pauses, so a result arriving after pause is not
        // delivered.
        ticketsLoginRepo.getSubscription(baseFragment.requireContext())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .doOnSubscribe { viewExtension.onLoading() }
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ summaryResult ->
                    viewExtension.displaySummary(summaryResult)
                },
                { e ->
                    if ((e is HttpException && e.code() == 401)) {
                        // Only a 401 HttpException reaches this branch; other HTTP codes and
                        // non-HTTP errors go to onError below.
                        ErrorLog.log(e,
                            "Tickets Auth token expired/failed")
                        viewExtension.onAuthFailed()
                    } else {
                        ErrorLog.log(e,
                            "Error requesting subscription info")
                        viewExtension.onError()
                    }
                }
            )
    }

    override fun backToAccountScreen() {
        uiNavigator.showAccountsScreen()
    }


}

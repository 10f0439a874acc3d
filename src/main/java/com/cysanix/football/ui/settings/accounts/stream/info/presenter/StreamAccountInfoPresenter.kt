/*
 * Loads the stream account's subscription info and passes the loading, result and error states to
 * a view extension. It also reports the screen to tracking when it is created. viewExtension must
 * be set before loadAccountInfo is called, because the extension is used as soon as the request is
 * subscribed.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.presenter

import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.login.LoginManager
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoScreenContract
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoViewExtensionContract
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import logging.errors.ErrorLog
import javax.inject.Inject

class StreamAccountInfoPresenter @Inject constructor(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val schedulers: Schedulers,
    private val streamLoginRepo: LoginManager
) : BasePresenter<StreamAccountInfoScreenContract>(), StreamAccountInfoViewExtensionDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Stream Account Info"))
    }

    lateinit var viewExtension: StreamAccountInfoViewExtensionContract

    override fun loadAccountInfo() {
        // The fetch runs on the io scheduler and results arrive on the ui scheduler, so the
        // extension callbacks update views on the main thread. onLoading fires when the request is
        // subscribed, before any result arrives.
        streamLoginRepo.getSubscriptionInfo()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe { viewExtension.onLoading() }
                .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
                .subscribe(
                        { streamServiceInfo -> viewExtension.onComplete(streamServiceInfo) },
                        { throwable ->
                            ErrorLog.error(throwable, "Error requesting subscription info")
                            viewExtension.onError()
                        }
                )
    }

}

/*
 * Fetches the partners list for the partners screen and records when a partner is opened. The
 * screen comes in through attachScreen, and the list's receiver through attachExtension.
 * getPartners sends results and failures only to that extension. The repository's RxJava 1 stream
 * is moved onto the injected Schedulers2 io and ui schedulers. Each one is wrapped with
 * Schedulers.from, using an executor that calls scheduleDirect. Each request is bound to the
 * fragment and ends when the fragment pauses.
 */
package com.cysanix.football.ui.partners.presenter

import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.partners.PartnersRepo
import com.cysanix.football.data.partners.model.Partner
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.partners.view.PartnersScreenContract
import com.cysanix.football.ui.partners.view.PartnersViewExtensionContract
import com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

/**
 * Loads the club's partners on each resume (the repository's feed is RxJava 1; it runs on the
 * injected schedulers) and reports a partner being opened.
 */
class PartnersPresenter(
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator,
    private val partnersRepo: PartnersRepo,
    private val schedulers: Schedulers2,
    private val baseFragment: BaseFragment
) : BasePresenter<PartnersScreenContract>(), PartnersViewExtensionDelegate {

    /**
     * Null until attachExtension is called; until then, results and errors are dropped without
     * notice.
     */
    private var extension: PartnersViewExtensionContract? = null

    fun attachScreen(screen: PartnersScreenContract) {
        this.view = screen
    }

    fun attachExtension(extension: PartnersViewExtensionContract) {
        this.extension = extension
    }

    /**
     * Records the screen view each time the presenter is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Partners"))
    }

    /**
     * Work runs on io and results arrive on ui. bindUntilEvent unsubscribes at the fragment's
     * PAUSE, so a reply that arrives after a pause never reaches the extension. Since onResume
     * requests again, each resume starts a new fetch.
     */
    override fun getPartners() {
        partnersRepo.getPartners()
            .subscribeOn(rx.schedulers.Schedulers.from { schedulers.io().scheduleDirect(it) })
            .observeOn(rx.schedulers.Schedulers.from { schedulers.ui().scheduleDirect(it) })
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ extension?.onPartnersComplete(it) }, {
                // The error is logged before the extension is told, so the failure is recorded
                // even when no extension is attached.
                Timber.e(it, "Error requesting partners")
                extension?.onError()
            })
    }

    /**
     * Only records the event. The name falls back to an empty string when null; the title is
     * passed as it is.
     */
    override fun openPartner(partner: Partner) {
        trackingService.trackEvent("Partners", "Open", partner.name ?: "", partner.title)
    }
}

/*
 * Loads pages of videos for the list's view extension and turns a tapped video into either the
 * account set-up or the player. requestVideos cancels any request still out, fetches from the Solr
 * repo off the UI thread and hands the page's docs to the attached extension, which appends them
 * when start is past zero; errors are logged and then shown. attachExtension must run before
 * results arrive, because results are dropped while extension is null. showVideo acts only when
 * the fragment sits in a BaseActivity, and onDestroy cancels the last request.
 */
package com.cysanix.football.ui.videos.garlavo.presenter

import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.GarlavoLoginListener
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.videos.GarlavoSolrRepo
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ScreenContract
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoViewExtension
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoViewExtensionDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import rx.Subscription
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R
import java.util.concurrent.Executor

/**
 * The Garlavo on-demand videos: pages of the Solr search's videos for the list; a tapped video
 * opens the Garlavo player (its client set up), which checks its subscription.
 */
open class GarlavoVideoPresenter(
        private val baseFragment: BaseFragment,
        private val videoRepo: GarlavoSolrRepo,
        private val uiNavigator: UINavigator,
        private val schedulers: Schedulers2,
        private val garlavoLoginRepo: GarlavoLoginRepo
) : MainLifecycleDelegate, GarlavoVideoViewExtensionDelegate {

    private var screen: ScreenContract? = null
    /**
     * The list that pages and errors are reported to; while null, results are silently dropped.
     */
    private var extension: GarlavoVideoViewExtension? = null
    /**
     * The latest page request, kept so that a newer request or onDestroy can cancel it.
     */
    private var subscription: Subscription? = null

    fun attach(screen: ScreenContract) {
        this.screen = screen
    }

    fun attachExtension(extension: GarlavoVideoViewExtension) {
        this.extension = extension
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
    }

    override fun requestVideos(start: Int, count: Int) {
        // Cancelling first means only the newest request reports back, so a stale page can't land
        // after a refresh has replaced the list.
        subscription?.unsubscribe()
        // The work runs on the io scheduler and results arrive on the ui scheduler, each wrapped
        // as an Executor for rx's Schedulers.from. start 0 replaces the list; start 25, for
        // example, appends.
        subscription = videoRepo.getVideos(start, count)
                .subscribeOn(rx.schedulers.Schedulers.from(Executor { schedulers.io().scheduleDirect(it) }))
                .observeOn(rx.schedulers.Schedulers.from(Executor { schedulers.ui().scheduleDirect(it) }))
                .subscribe({ response -> extension?.showVideos(response.docs, start > 0) }, { error ->
                    Timber.e(error, "Error requesting Garlavo videos")
                    // The list clears its loading state here, so a later pull or scroll can ask
                    // again.
                    extension?.showError()
                })
    }

    /**
     * The video's image field is joined to the base url resource with one slash between them.
     */
    override fun formatImageUrl(video: GarlavoVideo): String =
            baseFragment.getString(R.string.garlavo_image_base_url) + "/" + video.image

    /** A paid video without a Garlavo account opens the account set-up; others the player. */
    override fun showVideo(video: GarlavoVideo) {
        // Without a BaseActivity, such as when the fragment has no activity, nothing opens.
        val activity = baseFragment.activity as? BaseActivity ?: return
        // Only videos with a purchase type need an account; without stored credentials, account
        // set-up opens at once and the client set-up is skipped.
        if (!video.purchaseTypeName.isNullOrEmpty() && !garlavoLoginRepo.hasCredentials()) {
            uiNavigator.showGarlavoAccountSetupScreen(true, video)
            return
        }
        // The player opens only after the client set-up succeeds; a failure sends the viewer to
        // account set-up with the same video.
        garlavoLoginRepo.nlsClientSetup(activity, object : GarlavoLoginListener {
            override fun onSuccess() = uiNavigator.showGarlavoVideoScreen(video, activity)
            override fun onFailure() = uiNavigator.showGarlavoAccountSetupScreen(true, video)
        })
    }

    override fun showLinkAccountScreen() {
        uiNavigator.showGarlavoAccountSetupScreen(true)
    }
}

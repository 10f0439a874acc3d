/*
 * Presents one news article: it shows a copy stored in Realm at once, then shows the result of a
 * background fetch, and passes share, gallery and video actions on. Loaded data reaches the view
 * through viewExtension, and navigation goes through uiNavigator. Both article and viewExtension
 * are lateinit, so they must be set before onCreate or any delegate call. A string resource picks
 * the video path: Garlavo login plus Solr lookup, or direct stream playback.
 */
package com.cysanix.football.ui.news.article.presenter

import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.login.GarlavoLoginListener
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.news.NewsRepo
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.videos.GarlavoSolrRepo
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.news2.NewsShareService
import com.cysanix.football.ui.news.article.view.NewsArticleScreenContract
import com.cysanix.football.ui.news.article.view.NewsArticleViewExtensionContract
import com.cysanix.football.ui.news.article.view.NewsArticleViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import logging.errors.ErrorLog
import io.realm.Realm
import uk.co.tribehive.fli.nottingham.R

class NewsArticlePresenter(
        private val baseFragment: BaseFragment,
        private val shareService: NewsShareService,
        private val trackingService: TrackingService,
        private val realm: Realm,
        private val schedulers: Schedulers,
        private val newsRepo: NewsRepo,
        private val garlavoLoginRepo: GarlavoLoginRepo,
        private var garlavoSolrRepo: GarlavoSolrRepo,
        private val uiNavigator: UINavigator) : BasePresenter<NewsArticleScreenContract>(), NewsArticleViewExtensionDelegate {

    /**
     * Receives loaded articles and video errors; it must be set before getArticle or showVideo
     * runs.
     */
    lateinit var viewExtension: NewsArticleViewExtensionContract
    /**
     * Read in onCreate for tracking, so it must be set before onCreate runs.
     */
    lateinit var article: NewsArticle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title comes from the Realm copy, so it is null when the article has not been stored
        // yet.
        trackingService.setCurrentScreen(Screen("News Article", article.sourceId, articleFromRealm(article.sourceId)?.title))
    }

    override fun getArticle(id: String) {
        // The stored copy fills the screen while the network request runs; if there is none,
        // nothing is shown yet.
        articleFromRealm(id)?.let(viewExtension::onArticleLoaded)

        // The fetched article reaches the view a second time; the subscription ends when the
        // fragment pauses, so later results are dropped and errors are only logged.
        newsRepo.newsArticle(id)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
                .subscribe({ viewExtension.onArticleLoaded(it) }, { ErrorLog.log(it, "Failed loading news article") })
    }

    /**
     * Returns the first stored article whose sourceId equals id, or null when none matches.
     */
    private fun articleFromRealm(id: String): NewsArticle? {
        return realm.where(NewsArticle::class.java)
                .equalTo("sourceId", id)
                .findFirst()
    }

    override fun shareNewsArticle(article: NewsArticle) {
        shareService.shareNewsArticle(article)
    }

    override fun openGallery(article: NewsArticle) {
        // Does nothing when the article has no gallery URLs.
        article.galleryUrls?.let { uiNavigator.showGalleryScreen(it) }
    }

    override fun showVideo(article: NewsArticle) {
        val videoProvider = baseFragment.getString(R.string.video_provider)

        // Any provider value other than the Garlavo one falls back to direct stream playback.
        if (videoProvider == baseFragment.getString(R.string.video_provider_garlavo)) {
            showGarlavoVideo(article)
        } else {
            showStreamVideo(article)
        }
    }

    //news article, extract the video and show it
    private fun showGarlavoVideo(article: NewsArticle) {
        val baseActivity = baseFragment.activity as BaseActivity

        // The video is requested only after login setup reports success; a failure shows a load
        // error instead.
        garlavoLoginRepo.nlsClientSetup(baseActivity, object : GarlavoLoginListener {
            override fun onSuccess() {
                article.videoUrl?.let {
                    // This request lives until the fragment is destroyed, unlike the article
                    // fetch, which stops on pause.
                    garlavoSolrRepo.getVideo(it)
                            .subscribeOn(schedulers.io)
                            .observeOn(schedulers.mainThread)
                            .bindUntilEvent(baseFragment, FragmentEvent.DESTROY)
                            .subscribe({ video: GarlavoVideo? ->
                                uiNavigator.showGarlavoVideoScreen(video!!, baseFragment.activity as BaseActivity)
                            }, { error: Throwable ->
                                ErrorLog.log(error, "Error requesting videos list")
                                viewExtension.onLoadVideoError()
                            })
                }
            }

            override fun onFailure() {
                viewExtension.onLoadVideoError()
            }
        })
    }

    private fun showStreamVideo(article: NewsArticle) {
        val videoUrl = article.videoUrl

        videoUrl?.let {
            // A missing title becomes an empty string; an article without a video URL opens
            // nothing.
            val video = Video(it, article.title ?: "")
            uiNavigator.showVideoScreen(video, true)
        }
    }
}

/*
 * Runs the news list screen. It fetches articles from NewsRepo off the main thread and saves them
 * into Realm, and the view reads the list through a date-sorted Realm query rather than from the
 * fetch result. It also picks which FanScore bar to show: it asks about MOTM first, then the
 * predictor, and falls back to a type named in a string resource. Opening and sharing an article
 * are handed to UINavigator and NewsShareService. viewExtension must be assigned before any of
 * these callbacks run, and the bar subscriptions are held until onDestroy.
 */
package com.cysanix.football.ui.news.presenter

import android.os.Bundle
import com.cysanix.fanscore2.FanScore
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.match.MatchRepo
import com.cysanix.football.data.news.NewsRepo
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fanscore.view.FanScoreBar
import com.cysanix.football.ui.news2.NewsShareService
import com.cysanix.football.ui.news.NewsArticleDelegate
import com.cysanix.football.ui.news.NewsScreenContract
import com.cysanix.football.ui.news.NewsViewExtensionContract
import com.cysanix.football.ui.news.NewsViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import uk.co.tribehive.fli.nottingham.R

class NewsPresenter(
    private val baseFragment: BaseFragment,
    private val uiNavigator: UINavigator,
    private val newsRepo: NewsRepo,
    private val rx2Schedulers: IRx2Schedulers,
    private val schedulers: Schedulers,
    private val shareService: NewsShareService,
    private val trackingService: TrackingService,
    private val matchRepo: MatchRepo,
    private val realm: Realm
) : BasePresenter<NewsScreenContract>(), NewsViewExtensionDelegate, NewsArticleDelegate {
    private var shouldShowBettingDisposable: Disposable? = null

    /**
     * The bar type most recently passed to the view by showFanScoreBar.
     */
    private var fanscoreBarState: FanScoreBar.Type? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("News List"))
    }
    override fun onStop() {
        super.onStop()
        shouldShowBettingDisposable?.dispose()
    }

    /**
     * Both the article callbacks and showFanScoreBar read this, so reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewExtension: NewsViewExtensionContract

    override fun requestArticles() {
        // The stream is bound to the fragment lifecycle up to PAUSE, and the fetched articles are
        // only written to Realm and never passed to the view.
        newsRepo.news()
            // Subscribe Async
            .subscribeOn(schedulers.io)
            // Observe on Main
            .observeOn(schedulers.mainThread)
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            // Store the articles and update the view state
            .subscribe(
                { articles ->
                    realm.executeTransaction { bgRealm -> bgRealm.copyToRealmOrUpdate(articles) }
                },
                {
                    // The error path also calls onComplete so the view's loading state ends
                    // whether or not the fetch succeeds.
                    Timber.e(it, "Error requesting news articles")
                    viewExtension.onComplete()
                },
                {
                    viewExtension.onComplete()
                })
    }

    /**
     * The predictor query is started only after MOTM answers false, so at most one bar type is
     * chosen per call. For example, MOTM false and predictor true gives PREDICTOR, and an error at
     * either step gives the default type.
     */
    override fun getFanScoreBarType() {
        compositeDisposable.add(
            FanScore.fanscoreBarShouldShowMotm()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isMotm ->
                        if (isMotm) {
                            showFanScoreBar(FanScoreBar.Type.MOTM)
                        } else {
                            compositeDisposable.add(FanScore
                                .fanscoreBarShouldShowPredictor()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { isPredictor ->
                                        if (isPredictor) {
                                            showFanScoreBar(FanScoreBar.Type.PREDICTOR)
                                        } else {
                                            showDefaultFanscoreBar()
                                        }
                                    },
                                    {
                                        Timber.e(it)
                                        showDefaultFanscoreBar()
                                    }))
                        }
                    },
                    {
                        Timber.e(it)
                        showDefaultFanscoreBar()
                    })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the held bar subscriptions but keeps the container usable for later
        // additions.
        compositeDisposable.clear()
    }

    fun getNewsResults(): RealmResults<NewsArticle> {
        // Returns the newest articles first. The results are a live Realm query, so rows saved by
        // requestArticles appear in them without a new query.
        return realm.where(NewsArticle::class.java).sort("date", Sort.DESCENDING).findAll()
    }

    override fun showNewsArticleScreen(article: NewsArticle) {
        uiNavigator.showNewsArticleScreen(article)
    }

    override fun shareNewsArticle(article: NewsArticle) {
        shareService.shareNewsArticle(article)
    }

    private fun showDefaultFanscoreBar() {
        // The resource text must exactly match a FanScoreBar.Type constant name, or valueOf throws
        // IllegalArgumentException.
        val type = baseFragment.getString(R.string.fanscore_bar_default)
        showFanScoreBar(FanScoreBar.Type.valueOf(type))
    }

    private fun showFanScoreBar(type: FanScoreBar.Type) {
        // The view is told first, then the chosen type is recorded in fanscoreBarState.
        viewExtension.showFanScoreBar(type)
        fanscoreBarState = type
    }
}

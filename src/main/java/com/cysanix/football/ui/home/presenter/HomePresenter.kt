/*
 * Starts four loads on each resume and cancels them on pause, handing each result to the attached
 * HomeViewExtension: the current match, the first news article, the first video and the
 * FanScoreBar type. The match and FanScoreBar loads use RxJava 2 and are held in disposables. The
 * news and video loads use RxJava 1 and are held in subscriptions, so onPause clears both
 * containers. Results that arrive while no extension is attached are dropped by the safe call. The
 * HomeActions taps map straight onto navigator calls, except that sharing an article goes to
 * newsShareService.
 */
package com.cysanix.football.ui.home.presenter

import android.content.SharedPreferences
import com.cysanix.fanscore2.FanScore
import com.cysanix.football.data.common.rx.HttpClient
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.match.MatchRepo
import com.cysanix.football.data.news.NewsRepo
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.notifications.NotificationService
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.videos.GarlavoSolrRepo
import com.cysanix.football.data.videos.VideoRepo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fanscore.view.FanScoreBar
import com.cysanix.football.ui.home.di.HomeActions
import com.cysanix.football.ui.home.di.HomeScreenContract
import com.cysanix.football.ui.home.di.HomeViewExtension
import com.cysanix.football.ui.news2.NewsShareService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * Loads the home screen: the current (next or live) match, the FanScore bar's type (chosen as the
 * news list chooses it), the latest news article and the latest video, each from its feed; the
 * section buttons open news, the club's tweets and the videos.
 */
class HomePresenter(
    private val baseActivity: BaseActivity,
    private val baseFragment: BaseFragment,
    private val matchRepo: MatchRepo,
    private val newsRepo: NewsRepo,
    private val httpClient: HttpClient,
    private val schedulers: Schedulers2,
    private val tracker: TrackingService,
    private val realm: Realm,
    private val navigator: UINavigator,
    private val newsShareService: NewsShareService,
    private val videoRepo: VideoRepo,
    private val garlavoSolrRepo: GarlavoSolrRepo,
    private val sharedPreferences: SharedPreferences,
    private val notificationService: NotificationService,
    private val rippleLoginRepo: RippleLoginRepo
) : BasePresenter<HomeScreenContract>(), HomeActions {

    /**
     * Nullable, so loads that finish before attachExtension are simply ignored.
     */
    private var extension: HomeViewExtension? = null
    private val disposables = CompositeDisposable()
    private val subscriptions = CompositeSubscription()

    /**
     * Sets the BasePresenter's view, but every load here reports through the extension instead.
     */
    fun attach(view: HomeScreenContract) {
        this.view = view
    }

    fun attachExtension(extension: HomeViewExtension) {
        this.extension = extension
    }

    override fun onResume() {
        // An error is only logged, so the toolbar keeps whatever it showed before.
        disposables.add(matchRepo.getCurrentMatch()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ extension?.showMatch(it) }, { Timber.e(it) }))
        // Only the first element is shown, and an empty list leaves the article unset.
        subscriptions.add(newsRepo.news()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ articles -> articles.firstOrNull()?.let { extension?.showArticle(it) } }, { Timber.e(it) }))
        // "" asks for the videos of every category, as the videos screen does.
        subscriptions.add(videoRepo.getVideos("")
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos -> videos?.firstOrNull()?.let { extension?.showVideo(it) } }, { Timber.e(it) }))
        // MOTM first, then the predictor, else (or on an error) the default bar.
        val default = FanScoreBar.Type.valueOf(baseFragment.getString(R.string.fanscore_bar_default))
        // Worked cases: motm true gives MOTM without asking about the predictor. motm false with
        // predictor true gives PREDICTOR. Both false gives default. default comes from a string
        // resource that has to name a FanScoreBar.Type constant, because valueOf throws otherwise.
        disposables.add(FanScore.fanscoreBarShouldShowMotm()
            .flatMap { motm -> if (motm) Observable.just(FanScoreBar.Type.MOTM)
                else FanScore.fanscoreBarShouldShowPredictor().map { if (it) FanScoreBar.Type.PREDICTOR else default } }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ extension?.showFanScoreBar(it) }, { Timber.e(it); extension?.showFanScoreBar(default) }))
    }

    /**
     * clear cancels pending loads but leaves both containers usable, so the next onResume can add
     * to them again.
     */
    override fun onPause() {
        disposables.clear()
        subscriptions.clear()
    }

    /**
     * The three section buttons map in order to the news, social and videos screens.
     */
    override fun onPrimaryButtonClicked() = navigator.showNewsScreen()

    override fun onSecondaryButtonClicked() = navigator.showSocialScreen()

    override fun onTertiaryButtonClicked() = navigator.showVideosScreen()

    override fun openArticle(article: NewsArticle) = navigator.showNewsArticleScreen(article)

    override fun onArticleActionClick(article: NewsArticle) = newsShareService.shareNewsArticle(article)

    /**
     * A null video is ignored.
     */
    override fun onVideoClicked(video: Video?) {
        video?.let { navigator.showVideoScreen(it, true) }
    }
}

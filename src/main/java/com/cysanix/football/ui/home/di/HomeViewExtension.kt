/*
 * Drives the home screen's data binding and toolbar for the presenter. setBinding must run first,
 * because setActions, onResume and every show method read the lateinit binding. Each resume
 * reports the screen and resets the toolbar with an empty HomeToolbarUpdate. It also shows or
 * hides the tweets label and the advert container from boolean resources, and rebuilds the review
 * card. Afterwards showMatch posts the match for the toolbar, while the article, video and
 * FanScoreBar type go straight into the binding.
 */
package com.cysanix.football.ui.home.di

import android.content.SharedPreferences
import android.view.View
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.toolbar.model.HomeToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.databinding.FragmentHomeBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.football.ui.fanscore.view.FanScoreBar
import com.cysanix.rxbus.RxBus
import com.cysanix.tracker.core.models.Screen
import uk.co.tribehive.fli.nottingham.R

/**
 * The home screen's views: the next or live match in the toolbar, the FanScore bar, the latest
 * news article and video, the tweets and advert sections as their switches say, and the
 * review-the-app card until it is answered.
 */
class HomeViewExtension(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus,
    private val sharedPreferences: SharedPreferences,
    private val navigator: UINavigator,
    private val tracker: TrackingService
) : ViewExtension {

    private lateinit var binding: FragmentHomeBinding

    fun setBinding(binding: FragmentHomeBinding) {
        this.binding = binding
    }

    /**
     * Hands the actions to the binding as its homeViewModel variable, which needs setBinding to
     * have run.
     */
    fun setActions(actions: HomeActions) {
        binding.setHomeViewModel(actions)
    }

    override fun onResume() {
        tracker.setCurrentScreen(Screen("Home"))
        rxBus.post(HomeToolbarUpdate())
        val resources = baseActivity.resources
        binding.tweetLatestLabel.visibility = visibleIf(resources.getBoolean(R.bool.home_show_twitter))
        binding.adContainer.visibility = visibleIf(resources.getBoolean(R.bool.show_dfp_banner_ads))
        showReviewCard()
    }

    fun showMatch(match: Match) {
        rxBus.post(HomeToolbarUpdate(match))
    }

    fun showArticle(article: NewsArticle) {
        binding.setArticle(article)
    }

    fun showVideo(video: Video) {
        binding.setVideo(video)
    }

    fun showFanScoreBar(type: FanScoreBar.Type) {
        // The callback's argument name becomes the tracked event label, and then the FanScore
        // screen opens with false.
        binding.fanscoreBar.show(type) {
            tracker.trackEvent("FanScore Bar", "Click", it.name, null)
            navigator.showFanScoreScreen(false)
        }
    }

    private fun showReviewCard() {
        // The binding's loading variable shows the card (and its divider).
        val item = HomeItem(sharedPreferences, navigator, tracker) { binding.setLoading(false) }
        binding.setLoading(item.isShown)
        if (item.isShown) {
            binding.newsHeader.setHomeItem(item)
        }
    }

    /**
     * Returns GONE rather than INVISIBLE, so a switched-off section leaves no gap in the layout.
     */
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}

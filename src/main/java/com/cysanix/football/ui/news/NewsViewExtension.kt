/*
 * Drives the news list view for the presenter. It holds the swipe-refresh and list views passed to
 * setViews and sets them up in onCreate. Pull-to-refresh gestures and each resume are sent to the
 * events delegate as article requests. When onComplete is called, it stops the spinner and redraws
 * the list, first asking the delegate for a fan score bar type if enabled. showFanScoreBar passes
 * that type to the adapter. setViews must be called before onCreate, or the null-safe calls there
 * do nothing.
 */
package com.cysanix.football.ui.news

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.common.view.ResponsiveGridLayoutManager
import com.cysanix.football.ui.fanscore.view.FanScoreBar
import com.cysanix.rxbus.BusSubscriber
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

/**
 * The extension class to control the view layer of NewsFragment.
 *
 * @param baseActivity The base activity
 * @param adapter The adapter that contains the list of news
 * @param rxBus The RxBus used to post toolbar updates
 * @param sharedPreferences The app's SharedPreferences
 */
class NewsViewExtension @Inject constructor(private val baseActivity: BaseActivity,
                        private val adapter: NewsAdapter,
                        private val rxBus: RxBus,
                        private val sharedPreferences: SharedPreferences)
    : NewsViewExtensionContract, EventsDelegatingViewExtension<NewsViewExtensionDelegate> {

    override var eventsDelegate: NewsViewExtensionDelegate? = null

    /**
     * These are null until setViews runs; every use is null-safe, so earlier calls are skipped.
     */
    private var swipeToRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var busSubscriber: BusSubscriber? = null

    fun setViews(swipeToRefresh: SwipeRefreshLayout, recyclerView: RecyclerView) {
        this.swipeToRefresh = swipeToRefresh
        this.recyclerView = recyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        busSubscriber = BusSubscriber(rxBus)
        // This stops the list from dispatching nested scroll events to its parent.
        recyclerView?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
        swipeToRefresh?.setOnRefreshListener {
            requestArticles()
        }
        // The pixel dimension is truncated by toInt, so 150.7 becomes 150, and that is the minimum
        // item width given to the grid layout manager.
        recyclerView?.layoutManager = ResponsiveGridLayoutManager(baseActivity, baseActivity.resources.getDimension(R.dimen.news_min_width).toInt())
        recyclerView?.adapter = adapter
    }

    override fun onResume() {
        // The toolbar title is posted on every resume, before the article fetch starts.
        rxBus.post(ToolbarUpdate(false, baseActivity.getString(R.string.news_screen_title)))
        requestArticles()
    }

    override fun onComplete() {
        swipeToRefresh?.isRefreshing = false
        recyclerView?.adapter = adapter
        // The fan score bar type is requested only when the boolean resource enables it.
        if (baseActivity.resources.getBoolean(R.bool.show_fanscore_bar)) {
            eventsDelegate?.getFanScoreBarType()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        // This clears the spinner so it does not stay visible if a fetch was still running at
        // pause.
        swipeToRefresh?.isRefreshing = false
        busSubscriber?.unsubscribe()
    }

    /**
     * Show the FanScoreBar of the given type
     *
     * @param type The type of FanScoreBar
     */
    override fun showFanScoreBar(type: FanScoreBar.Type) {
        adapter.showFanScoreBar(type)
    }

    /**
     * Both swipe-refresh and onResume come here; with no delegate set, the request is dropped.
     */
    private fun requestArticles() {
        eventsDelegate?.requestArticles()
    }
}

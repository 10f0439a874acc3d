/*
 * Builds a Twitter timeline for one social tab and connects pull-to-refresh to it. The host calls
 * setViews, setTimelineType and, where needed, setQuery before onCreate. onCreate then picks a
 * timeline builder from the type and passes the timeline to the events delegate, which returns the
 * list adapter. The swipe listener reloads that adapter and clears the spinner whether the reload
 * succeeds or fails.
 */
package com.cysanix.football.ui.social.fragment

import android.os.Bundle
import android.widget.ListView
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.BaseContext
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.social.view.SocialFragmentPagerAdapter
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.HomeTimeline
import com.twitter.sdk.android.tweetui.SearchTimeline
import com.twitter.sdk.android.tweetui.Timeline
import com.twitter.sdk.android.tweetui.TimelineResult
import com.twitter.sdk.android.tweetui.TwitterListTimeline
import com.twitter.sdk.android.tweetui.UserTimeline
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

class TwitterViewExtension(
    private val baseContext: BaseContext
) : EventsDelegatingViewExtension<TwitterViewExtensionDelegate> {
    override var eventsDelegate: TwitterViewExtensionDelegate? = null

    private lateinit var listView: ListView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Declared lateinit, so onCreate throws UninitializedPropertyAccessException if
     * setTimelineType was not called first.
     */
    private lateinit var type: SocialFragmentPagerAdapter.TimeLineType
    /**
     * How this is used depends on type: it is the screen name for USER, the search text for
     * HASHTAG and the list slug for LIST, while HOME ignores it.
     */
    private var query: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns off nested scrolling so the list does not pass its scroll events on to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(listView, false)

        val timeline: Timeline<Tweet> = when(type) {
            SocialFragmentPagerAdapter.TimeLineType.HOME -> {
                HomeTimeline.Builder()
                    .build()
            }
            SocialFragmentPagerAdapter.TimeLineType.USER -> {
                UserTimeline.Builder()
                    .screenName(query)
                    .build()
            }
            SocialFragmentPagerAdapter.TimeLineType.HASHTAG -> {
                SearchTimeline.Builder()
                    .query(query)
                    .build()
            }
            SocialFragmentPagerAdapter.TimeLineType.LIST -> {
                // The list is looked up under the official account
                TwitterListTimeline.Builder()
                    .slugWithOwnerScreenName(query, baseContext.getString(R.string.twitter_official_account))
                    .build()
            }
        }

        // The delegate builds the adapter and holds it. With no delegate attached, adapter is null
        // and the refresh call below is skipped.
        val adapter = eventsDelegate?.showTimeline(timeline)

        swipeRefreshLayout.

            setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    swipeRefreshLayout.isRefreshing = true
                    // Both callbacks reset isRefreshing so the spinner stops in either outcome;
                    // failures are only logged.
                    adapter?.refresh(object : Callback<TimelineResult<Tweet>>() {
                        override fun success(result: Result<TimelineResult<Tweet>>) {
                            swipeRefreshLayout.isRefreshing = false
                        }

                        override fun failure(exception: TwitterException) {
                            swipeRefreshLayout.isRefreshing = false
                            Timber.e(exception, "Failed refreshing Twitter")
                        }
                    })
                }
            }
        )
    }

    /**
     * Must run before onCreate, which reads both views and throws if either lateinit field is
     * still unset.
     */
    fun setViews(listView: ListView, swipeRefreshLayout: SwipeRefreshLayout) {
        this.listView = listView
        this.swipeRefreshLayout = swipeRefreshLayout
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    fun setTimelineType(type: SocialFragmentPagerAdapter.TimeLineType) {
        this.type = type
    }
}

/*
 * Lets the Twitter view extension hand over a built timeline and get back the list adapter that
 * shows it.
 */
package com.cysanix.football.ui.social.fragment

import com.cysanix.football.ui.common.view.EventsDelegate
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.Timeline
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter

interface TwitterViewExtensionDelegate : EventsDelegate {
    fun showTimeline(timeline: Timeline<Tweet>): TweetTimelineListAdapter
}

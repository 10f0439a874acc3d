/*
 * Builds the tweet timeline adapter for the Twitter list screen and handles tweet actions that
 * fail. When the view extension supplies a timeline, showTimeline wraps it in a styled adapter
 * that uses one shared action callback, then passes it to the attached screen. Failed actions are
 * logged, and authentication failures also ask the user to connect an account and open the
 * accounts screen.
 */
package com.cysanix.football.ui.social.interactor.gateway

import android.widget.Toast
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.social.fragment.TwitterScreenContract
import com.cysanix.football.ui.social.fragment.TwitterViewExtensionDelegate
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthException
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.Timeline
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

class TwitterPresenter(
        val baseActivity: BaseActivity,
        val uiNavigator: UINavigator
) : BasePresenter<TwitterScreenContract>(), TwitterViewExtensionDelegate {

    private val actionCallback = object: Callback<Tweet>() {
        override fun success(result: Result<Tweet>) {
            // Nothing to do when a tweet action succeeds
        }

        // Every failure is logged, but only authentication errors show the toast and open the
        // accounts screen; any other error is only logged.
        override fun failure(exception: TwitterException) {
            Timber.e(exception, "Exception on Twitter action")
            if (exception is TwitterAuthException) {
                Toast.makeText(baseActivity, R.string.twitter_connect_account, Toast.LENGTH_SHORT).show()
                uiNavigator.showAccountsScreen()
            }
        }

    }

    override fun showTimeline(timeline: Timeline<Tweet>): TweetTimelineListAdapter {
        val adapter = TweetTimelineListAdapter.Builder(baseActivity)
                .setTimeline(timeline)
                .setViewStyle(R.style.TweetStyle)
                .setOnActionCallback(actionCallback)
                .build()

        // Skipped when no screen is attached, though the adapter is still returned to the caller.
        view?.setAdapter(adapter)

        return adapter
    }

}

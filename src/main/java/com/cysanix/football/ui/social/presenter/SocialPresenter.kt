/*
 * Opens the tweet composer for a logged-in user and otherwise sends the user to connect an
 * account. The login check goes through TwitterService, while the session given to the composer is
 * read from TwitterCore's session manager.
 */
package com.cysanix.football.ui.social.presenter

import android.widget.Toast
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ScreenMarker
import com.cysanix.football.ui.social.interactor.TwitterService
import com.cysanix.football.ui.social.view.SocialViewExtensionDelegate
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.tweetcomposer.ComposerActivity
import uk.co.tribehive.fli.nottingham.R

class SocialPresenter(
        private val baseActivity: BaseActivity,
        private val twitterService: TwitterService,
        private val uiNavigator: UINavigator
): BasePresenter<ScreenMarker>(), SocialViewExtensionDelegate {

    override fun showTweetComposer() {
        if (twitterService.isLoggedIn()) {
            val session = TwitterCore.getInstance().sessionManager.activeSession
            val intent = ComposerActivity.Builder(baseActivity).session(session).createIntent()
            baseActivity.startActivity(intent)
        } else {
            // Without an active session, a short toast asks the user to connect an account, and
            // then the accounts screen opens.
            Toast.makeText(baseActivity, R.string.twitter_connect_account, Toast.LENGTH_SHORT).show()
            uiNavigator.showAccountsScreen()
        }
    }

}

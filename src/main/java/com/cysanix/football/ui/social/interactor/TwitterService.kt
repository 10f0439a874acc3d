/*
 * Reports on and clears the Twitter SDK's active session; being logged in means an active session
 * exists.
 */
package com.cysanix.football.ui.social.interactor

import com.twitter.sdk.android.Twitter

class TwitterService {

    fun isLoggedIn(): Boolean {
        return with(Twitter.getSessionManager()) {
            activeSession != null
        }
    }


    fun logout() {
        Twitter.getSessionManager().clearActiveSession()
    }
}

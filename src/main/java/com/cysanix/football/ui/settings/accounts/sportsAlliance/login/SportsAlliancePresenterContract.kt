package com.cysanix.football.ui.settings.accounts.sportsAlliance.login

import com.cysanix.football.ui.common.view.EventsDelegate
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.linkedin.platform.listeners.ApiResponse
import org.json.JSONObject

/** The Sports Alliance sign-in's events: the social networks' answers and the videos to open. */
interface SportsAlliancePresenterContract : EventsDelegate {
    fun showVideos()
    fun onGoogleLoginComplete(result: GoogleSignInResult)
    fun onFacebookLoginComplete(loginResult: LoginResult, profile: JSONObject)
    fun onLinkedInLoginComplete(response: ApiResponse)
}

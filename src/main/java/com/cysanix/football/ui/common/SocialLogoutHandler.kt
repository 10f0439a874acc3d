/*
 * Signs the user out of whichever social provider looks active, checking Google first, then
 * Facebook, then LinkedIn.
 */
package com.cysanix.football.ui.common

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.cysanix.football.ui.common.view.BaseActivity
import com.linkedin.platform.LISessionManager

class SocialLogoutHandler(private val baseActivity: BaseActivity) {

	fun logoutSocial() {
		val account = GoogleSignIn.getLastSignedInAccount(baseActivity.baseContext)
		// The branches exclude each other, so a user with both Google and Facebook sessions is
		// signed out of Google only.
		if (account != null) {
			Auth.GoogleSignInApi.signOut(baseActivity.googleApiClient)
		} else if (AccessToken.getCurrentAccessToken() != null) {
			LoginManager.getInstance().logOut()
		} else {
			val lis = LISessionManager.getInstance(baseActivity.applicationContext)
			if (lis.session != null) {
				LISessionManager.getInstance(baseActivity.applicationContext)
					.clearSession()
			}
		}
	}
}

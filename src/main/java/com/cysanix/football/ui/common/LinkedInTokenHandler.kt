/*
 * Gets a LinkedIn access token, reads the member's profile with it, and turns the result into a
 * login through SportsAllianceLoginRepo, all as one Single chain.
 * getRefreshedLinkedInSocialLoginToken runs three stages in order: a token from the current
 * session or from a new auth flow, a profile request that builds a SocialLoginResponse, and then
 * the repo login. The SDK's callback APIs are wrapped in Single.create, so their success or error
 * callbacks complete each stage's emitter. shouldGetLinkedInToken gates the whole feature on a
 * resource flag and the repo's setting.
 */
package com.cysanix.football.ui.common

import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.social.SocialLoginResponse
import com.cysanix.football.BaseContext
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.ui.common.view.BaseActivity
import com.linkedin.platform.APIHelper
import com.linkedin.platform.LISessionManager
import com.linkedin.platform.errors.LIApiError
import com.linkedin.platform.errors.LIAuthError
import com.linkedin.platform.listeners.ApiListener
import com.linkedin.platform.listeners.ApiResponse
import com.linkedin.platform.listeners.AuthListener
import com.linkedin.platform.utils.Scope

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import uk.co.tribehive.fli.nottingham.R

class LinkedInTokenHandler(private val baseContext: BaseContext,
	private val baseActivity: BaseActivity,
	private val sportsAllianceLoginRepo: SportsAllianceLoginRepo,
	private val rx2Schedulers: IRx2Schedulers
) {

	/**
	 * The resource flag and the repo's setting must both be true, and the resource check
	 * short-circuits first.
	 */
	fun shouldGetLinkedInToken(): Boolean {
		if (!baseContext.resources.getBoolean(R.bool.has_linked_in)) return false

		return sportsAllianceLoginRepo.isLinkedInEnabled()
	}

	/**
	 * Emits the String that the repo login produces, and an error from any stage ends the chain
	 * with that error.
	 */
	fun getRefreshedLinkedInSocialLoginToken(): Single<String> {
		return getValidLinkedInToken()
				.flatMap { getSocialResponse(it) }
				.flatMap {
					// Only the login stage is moved to the io scheduler, while the earlier stages
					// run where the chain is subscribed.
					sportsAllianceLoginRepo.login(it).subscribeOn(rx2Schedulers.io())
				}
	}

	private fun getValidLinkedInToken(): Single<String> {
		return Single.create<String>(SingleOnSubscribe { emitter ->
			val manager: LISessionManager = LISessionManager.getInstance(baseContext)
			val session = manager.session
			// A valid cached session is reused without prompting; otherwise the auth flow delivers
			// the token to this same emitter.
			if (session.isValid) {
				emitter.onSuccess(manager.session.accessToken.value)
			} else {
				refreshLinkedInToken(emitter)
			}
		})
	}

	private fun refreshLinkedInToken(emitter: SingleEmitter<String>) {
		// Asks for the basic profile and email address scopes, which cover the fields read in
		// getSocialResponse.
		LISessionManager.getInstance(baseContext).init(baseActivity, Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS), object : AuthListener {
			override fun onAuthSuccess() {
				emitter.onSuccess(LISessionManager.getInstance(baseContext).session.accessToken.value)
			}

			override fun onAuthError(_error: LIAuthError) {
				// An auth failure becomes an IllegalStateException that carries the SDK error
				// text, and it fails the whole chain.
				emitter.onError(java.lang.IllegalStateException(_error.toString()))
			}
		}, true)
	}

	private fun getSocialResponse(accessToken: String): Single<SocialLoginResponse> {
		return Single.create<SocialLoginResponse>(SingleOnSubscribe { emitter ->
			val apiHelper = APIHelper.getInstance(baseContext)
			val topCardUrl = "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,email-address)"
			// The field selector asks for exactly the four values that onApiSuccess reads by name.
			apiHelper.getRequest(baseContext, topCardUrl, object : ApiListener {
				override fun onApiSuccess(response: ApiResponse?) {
					// Success!
					response?.responseDataAsJson?.let {
						val emailAddress = it.getString("emailAddress")
						val firstName = it.getString("firstName")
						val lastName = it.getString("lastName")
						val id = it.getString("id")
						// The access token is passed through with the profile fields, so the login
						// stage receives both.
						emitter.onSuccess(SocialLoginResponse(firstName,
							lastName,
							emailAddress,
							ICAuthSocialProvider.LINKEDIN,
							id, accessToken))
					}
				}

				override fun onApiError(_error: LIApiError?) {
					emitter.onError(java.lang.IllegalStateException(_error.toString()))
				}
			})
		})
	}
}

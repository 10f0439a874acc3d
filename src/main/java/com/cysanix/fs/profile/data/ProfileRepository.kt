/*
 * Reads and writes the fan's profile and contact preferences through ProfileService. Each call
 * first gets a token and then makes the request with it, subscribing on subscriberScheduler and
 * delivering on observerScheduler. A failing token stream fails the whole call. Reading the
 * profile may also store the server's favourite team in ProfileStorage.
 */
package com.cysanix.fs.profile.data

import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.profile.data.local.ProfileStorage
import com.cysanix.fs.profile.data.model.ContactPreferenceRequestBody
import com.cysanix.fs.profile.data.model.UpdateProfileRequestBody
import com.cysanix.fs.profile.data.network.ProfileService
import com.cysanix.fs.profile.domain.ClientContactPreferences
import com.cysanix.fs.profile.domain.FavouriteTeamOption
import com.cysanix.fs.profile.domain.UserProfile
import com.cysanix.fs.profile.extensions.toBase64
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File

/**
 * The fan's FanScore profile and contact preferences, read and written with the fan's token (or
 * an anonymous one where allowAnonToken is set).
 */
class ProfileRepository internal constructor(
    private val service: ProfileService,
    private val authRepo: AuthRepository,
    private val storage: ProfileStorage,
    private val clientId: String,
    private val allowAnonToken: Boolean,
    private val shouldSyncClientFavouriteTeam: Boolean,
    private val subscriberScheduler: Scheduler,
    private val observerScheduler: Scheduler
) {

    /**
     * When allowAnonToken is set, every request here uses getAuthTokenOrAnonToken instead of
     * getAuthToken.
     */
    private fun token(): Observable<String> =
        if (allowAnonToken) authRepo.getAuthTokenOrAnonToken() else authRepo.getAuthToken()

    /**
     * The favourite-team sync runs on each emitted profile before it is delivered to the observer.
     */
    fun getUserProfile(): Observable<UserProfile> =
        token().flatMap { service.getProfile(it, clientId) }
            .doOnNext(::syncFavouriteTeam)
            .subscribeOn(subscriberScheduler)
            .observeOn(observerScheduler)

    fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        screenName: String? = null,
        dob: String? = null,
        gender: String? = null,
        line1: String? = null,
        line2: String? = null,
        town: String? = null,
        county: String? = null,
        country: String? = null,
        postcode: String? = null,
        avatar: File? = null
    ): Observable<UserProfile> {
        // Arguments left null stay null in the body. The avatar file is base64-encoded here, when
        // the method is called, not when the result is subscribed.
        val body = UpdateProfileRequestBody(
            firstName, lastName, screenName, dob, gender, line1, line2, town, county, country,
            postcode, avatar?.toBase64()
        )
        return token().flatMap { service.updateProfile(it, clientId, body) }
            .subscribeOn(subscriberScheduler)
            .observeOn(observerScheduler)
    }

    /**
     * Several client ids go out as one comma-separated query value, so "a" and "b" become "a,b";
     * with no ids the value is an empty string.
     */
    fun getContactPreferences(vararg clientIds: String): Observable<List<ClientContactPreferences>> =
        token().flatMap { service.getContactPreferences(it, clientIds.joinToString(",")) }
            .subscribeOn(subscriberScheduler)
            .observeOn(observerScheduler)

    /**
     * The response body is dropped, so callers only learn whether the request succeeded.
     */
    fun updateContactPreferences(email: Boolean, clientId: String, sms: Boolean?): Observable<Unit> =
        token().flatMap {
            service.updateContactPreferences(it, clientId, ContactPreferenceRequestBody(email, sms))
        }
            .map { }
            .subscribeOn(subscriberScheduler)
            .observeOn(observerScheduler)

    // The club's team chosen on the server becomes the stored favourite team.
    private fun syncFavouriteTeam(profile: UserProfile) {
        val team = profile.favouriteTeam
        // A team is stored only when syncing is switched on and the team has an optaId; a profile
        // without a team changes nothing.
        if (shouldSyncClientFavouriteTeam && team?.metaData?.optaId != null) {
            storage.setFavouriteTeam(
                FavouriteTeamOption(team.id, team.name, team.metaData.optaId, true, team.metaData.compId)
            )
        }
    }
}

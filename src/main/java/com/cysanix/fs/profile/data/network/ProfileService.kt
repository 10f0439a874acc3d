/*
 * Retrofit endpoints for the profile and contact preferences, and every call passes the token as
 * the Authorization header. The profile is addressed by client id in the path. Contact preferences
 * are read for a comma-separated list of clients and written for one client at a time.
 */
package com.cysanix.fs.profile.data.network

import com.cysanix.fs.profile.data.model.ContactPreferenceRequestBody
import com.cysanix.fs.profile.data.model.UpdateProfileRequestBody
import com.cysanix.fs.profile.domain.ClientContactPreferences
import com.cysanix.fs.profile.domain.UserProfile
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProfileService {
    @GET("v1/clients/{clientId}/profile")
    fun getProfile(
        @Header("Authorization") token: String,
        @Path("clientId") clientId: String
    ): Observable<UserProfile>

    /**
     * The updated profile comes back in the response.
     */
    @PUT("v1/clients/{clientId}/profile")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Path("clientId") clientId: String,
        @Body body: UpdateProfileRequestBody
    ): Observable<UserProfile>

    @GET("v1/profile/contact-preferences")
    fun getContactPreferences(
        @Header("Authorization") token: String,
        @Query("clients") clientIds: String
    ): Observable<List<ClientContactPreferences>>

    /**
     * Returns the raw body, which ProfileRepository discards.
     */
    @PUT("v1/profile/contact-preferences/{clientId}")
    fun updateContactPreferences(
        @Header("Authorization") token: String,
        @Path("clientId") clientId: String,
        @Body body: ContactPreferenceRequestBody
    ): Observable<ResponseBody>
}

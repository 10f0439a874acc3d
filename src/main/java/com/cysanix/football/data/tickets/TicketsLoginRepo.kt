/*
 * Keeps a ticket account's login details in SharedPreferences and uses them to fetch the member
 * summary through TicketsLoginService. The teamcard_oauth boolean resource picks one of two modes.
 * In OAuth mode only a token is stored. Otherwise six personal fields are stored, and every
 * summary fetch logs in again first. Successful logins save the details and set the OneSignal
 * teamCardLinked tag; logout clears the current mode's keys and resets the tag. isLoggedIn and
 * getSubscription read the same keys, so they agree only while the resource value stays the same
 * across calls.
 */
package com.cysanix.football.data.tickets

import android.content.Context
import android.content.SharedPreferences
import com.cysanix.football.data.tickets.model.TeamcardLoginBody
import com.cysanix.football.data.tickets.model.TicketsLoginBody
import com.cysanix.football.data.tickets.model.TicketsLoginResponse
import com.cysanix.football.data.tickets.model.TicketsSummaryData
import com.onesignal.OneSignal
import rx.Observable
import uk.co.tribehive.fli.nottingham.R

class TicketsLoginRepo(private val sharedPreferences: SharedPreferences,
                       private val ticketsLoginService: TicketsLoginService) {
    companion object
    {
        // Preference keys; the first six are used only outside OAuth mode and TOKEN_PREF only
        // inside it.
        const val BIRTH_DATE_PREF = "tickets_dob"
        const val EMAIL_PREF = "tickets_email"
        const val MOBILE_PREF = "tickets_mobile"
        const val POSTCODE_PREF = "tickets_postcode"
        const val REF_PREF = "tickets_client_ref"
        const val SURNAME_PREF = "tickets_surname"
        const val TOKEN_PREF = "tickets_token"
    }
    /**
     * OAuth mode sends the stored token straight to the token-only summary endpoint. Otherwise the
     * saved fields are posted to login, and flatMap passes the returned token with clientRef to
     * the path-based summary call. Both branches unwrap the response to its data. When nothing is
     * stored, empty strings are sent instead of failing locally.
     */
    fun getSubscription(context: Context): Observable<TicketsSummaryData>
    {
        return if (context.resources.getBoolean(R.bool.teamcard_oauth))
        {
            val token = this.sharedPreferences.getString(TOKEN_PREF, "")!!
            ticketsLoginService.getSummary(token).map { it.data }
        }
        else
        {
            val clientRef = this.sharedPreferences
                    .getString(REF_PREF, "")!!
            val email = this.sharedPreferences
                    .getString(EMAIL_PREF, "")!!
            val birthDate = this.sharedPreferences
                    .getString(BIRTH_DATE_PREF, "")!!
            val mobile = this.sharedPreferences
                    .getString(MOBILE_PREF, "")!!
            val postcode = this.sharedPreferences
                    .getString(POSTCODE_PREF, "")!!
            val surname = this.sharedPreferences
                    .getString(SURNAME_PREF, "")!!

            // The token from this login is used once and never saved, so each subscription starts
            // a new login.
            ticketsLoginService.login(
                    TicketsLoginBody(
                            clientRef = clientRef,
                            email = email,
                            birthDate = birthDate,
                            mobile = mobile,
                            postcode = postcode,
                            surname = surname))
                    .flatMap { ticketsLoginService.getSummary(clientRef, it.data.token) }
                    .map { it.data }
        }
    }
    fun login(clientRef: String,
              email: String,
              birthDate: String,
              mobile: String,
              postcode: String,
              surname: String): Observable<TicketsLoginResponse> {
        val body = TicketsLoginBody(
                clientRef = clientRef,
                email = email,
                birthDate = birthDate,
                mobile = mobile,
                postcode = postcode,
                surname = surname)

        // doOnNext runs only for emitted responses, before downstream subscribers see them, so a
        // failed login saves nothing and leaves the tag unchanged.
        return ticketsLoginService.login(body).doOnNext {
            OneSignal.sendTag("teamCardLinked", true.toString())
            setDetails(
                    clientRef = clientRef,
                    email = email,
                    birthDate = birthDate,
                    mobile = mobile,
                    postcode = postcode,
                    surname = surname)
        }
    }

    fun oAuthLogin(username: String, password: String): Observable<TicketsLoginResponse>
    {
        val body = TeamcardLoginBody(
            username = username,
            password = password
        )

        return ticketsLoginService.oAuthLogin(body).doOnNext {
            OneSignal.sendTag("teamCardLinked", true.toString())
            // Only the token from the response is kept; the username and password are not stored.
            setOAuthDetails(token = it.data.token)
        }
    }

    /**
     * Resets the tag first, then clears only the keys of the current mode.
     */
    fun logout(context: Context)
    {
        OneSignal.sendTag("teamCardLinked", false.toString())

        if (context.resources.getBoolean(R.bool.teamcard_oauth))
        {
            setOAuthDetails()
        }
        else
        {
            setDetails()
        }
    }

    /**
     * All parameters default to null, so calling it with no arguments clears every field.
     * putString with null removes the key, so later reads fall back to the "" default, and the !!
     * in the readers does not throw. apply writes asynchronously.
     */
    private fun setDetails (
        clientRef: String? = null,
        email: String? = null,
        birthDate: String? = null,
        mobile: String? = null,
        postcode: String? = null,
        surname: String? = null)
    {
        this.sharedPreferences
                .edit()
                .putString(REF_PREF, clientRef)
                .putString(EMAIL_PREF, email)
                .putString(BIRTH_DATE_PREF, birthDate)
                .putString(MOBILE_PREF, mobile)
                .putString(POSTCODE_PREF, postcode)
                .putString(SURNAME_PREF, surname)
                .apply()
    }

    private fun setOAuthDetails (
        token: String? = null
    )
    {
        this.sharedPreferences
                .edit()
                .putString(TOKEN_PREF, token)
                .apply()
    }

    /**
     * isBlank means a missing, empty or whitespace-only value counts as logged out, e.g. a
     * clientRef of "  " gives false.
     */
    fun isLoggedIn(context: Context): Boolean {
        return if (context.resources.getBoolean(R.bool.teamcard_oauth))
        {
            !this.sharedPreferences
                    .getString(TOKEN_PREF, "")!!
                    .isBlank()
        }
        else
        {
            !this.sharedPreferences
                    .getString(REF_PREF, "")!!
                    .isBlank()
        }
    }
}

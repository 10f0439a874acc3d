/*
 * Builds the request bodies for the Fortress login, account, transactions and single sign-on calls
 * and passes each one to FortressService. It returns the service's Observable unchanged, with no
 * scheduling, mapping or error handling of its own. Every call except sso puts a request header in
 * its body, and that header carries the app's installation id read through the given Context. The
 * repo holds only the service reference, so its methods can be called in any order.
 */
package com.cysanix.football.data.fortress

import android.content.Context

import com.cysanix.football.data.fortress.model.FortressAccountBody
import com.cysanix.football.data.fortress.model.FortressAccountResponse
import com.cysanix.football.data.fortress.model.FortressLoginBody
import com.cysanix.football.data.fortress.model.FortressLoginResponse
import com.cysanix.football.data.fortress.model.FortressRequestHeader
import com.cysanix.football.data.fortress.model.FortressSSOBody
import com.cysanix.football.data.fortress.model.FortressSSOResponse
import com.cysanix.football.data.fortress.model.FortressTransactionsBody
import com.cysanix.football.data.fortress.model.FortressTransactionsResponse

import com.cysanix.hivecoreservice.util.AppInstallationId

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import rx.Observable

class FortressRepo(private val fortressService: FortressService) {
    fun login(context: Context, fanId: String, password: String): Observable<FortressLoginResponse> {
        // The fan id and password go out as loginName and loginPassword, next to the header that
        // carries the installation id.
        val header = FortressRequestHeader(installationId = AppInstallationId.get(context))
        val body = FortressLoginBody(requestHeader = header, loginName = fanId, loginPassword = password)
        return fortressService.login(body)
    }

    fun account(context: Context, memberId: String): Observable<FortressAccountResponse> {
        val header = FortressRequestHeader(installationId = AppInstallationId.get(context))
        // The member id fills both memberID and externalRef.
        val body = FortressAccountBody(requestHeader = header,
            memberID = memberId,
            externalRef = memberId)
        return fortressService.account(body)
    }

    fun transactions(
        context: Context,
        memberId: String,
        purseNumber: Int
    ): Observable<FortressTransactionsResponse> {
        val installationId = AppInstallationId.get(context)
        val header = FortressRequestHeader(installationId = installationId)

        // The pattern writes a literal 'Z' suffix, so the zone is set to GMT to make the formatted
        // clock time match it; without that, local device time would be labelled as UTC.
        val locale = Locale.getDefault()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        format.timeZone = TimeZone.getTimeZone("GMT")
        val date = Date()
        val endDate = format.format(date)

        // The range runs from a fixed early start up to now, so the purse's full history is
        // requested. The member id serves as both delegate and fan id.
        val body = FortressTransactionsBody(requestHeader = header,
            delegateID = memberId,
            fanID = memberId,
            startDate = "2000-01-01T00:00:00.000Z",
            endDate = endDate,
            purseNumber = purseNumber)

        return fortressService.transactions(body)
    }

    fun sso(memberId: String, lastLoginDate: String): Observable<FortressSSOResponse> {
        // The SSO body has no header, so this call needs no Context.
        return fortressService.sso(FortressSSOBody(memberId, lastLoginDate));
    }
}

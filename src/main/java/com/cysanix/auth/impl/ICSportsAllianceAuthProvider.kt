package com.cysanix.auth.impl

import android.content.Context
import com.cysanix.auth.ICAuth
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.R
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.sportsAlliance.SportsAllianceProvider
import com.cysanix.auth.providers.sportsAlliance.SportsAllianceLoginService
import com.cysanix.network.core.ICNetwork

/** The settings of the Sports Alliance sign-in and the provider ICAuth.init makes from them. */
object ICSportsAllianceAuthProvider {
    /** Base URL of the sign-in server; the auth_sports_alliance_endpoint setting unless set before ICAuth.init. */
    var endpoint: String? = null
    val tokenType = TokenType.JWT

    fun init(): ICAuthProviderBaseClass = SportsAllianceProvider(
        ICNetwork.getService(endpoint ?: ICAuth.app.getString(R.string.auth_sports_alliance_endpoint), SportsAllianceLoginService::class.java),
        ICAuth.app.getSharedPreferences("ic_auth_sports_alliance", Context.MODE_PRIVATE),
        tokenType
    )
}

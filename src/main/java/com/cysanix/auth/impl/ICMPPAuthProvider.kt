package com.cysanix.auth.impl

import android.content.Context
import com.cysanix.auth.ICAuth
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.R
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.mpp.MppProvider
import com.cysanix.auth.providers.mpp.MppLoginService
import com.cysanix.network.core.ICNetwork

/** The settings of the MPP sign-in and the provider ICAuth.init makes from them. */
object ICMPPAuthProvider {
    /** Base URL of the sign-in server; the auth_mpp_endpoint setting unless set before ICAuth.init. */
    var endpoint: String? = null
    val tokenType = TokenType.SESSION_ID

    fun init(): ICAuthProviderBaseClass = MppProvider(
        ICNetwork.getService(endpoint ?: ICAuth.app.getString(R.string.auth_mpp_endpoint), MppLoginService::class.java),
        ICAuth.app.getSharedPreferences("ic_auth_mpp", Context.MODE_PRIVATE),
        tokenType
    )
}

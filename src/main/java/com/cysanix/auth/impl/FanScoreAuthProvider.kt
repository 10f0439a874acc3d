package com.cysanix.auth.impl

import android.content.Context
import com.cysanix.auth.ICAuth
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.R
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.belralin.FanScoreLoginService
import com.cysanix.auth.providers.belralin.FanScoreProvider
import com.cysanix.network.core.ICNetwork

/** The settings of the FanScore sign-in and the provider ICAuth.init makes from them. */
object FanScoreAuthProvider {
    /** Base URL of the sign-in server; the auth_fanscore_endpoint setting unless set before ICAuth.init. */
    var endpoint: String? = null
    /** The club's FanScore client; the auth_fanscore_client_id setting unless set before ICAuth.init. */
    var clientId: String? = null
    val tokenType = TokenType.JWT

    fun init(): ICAuthProviderBaseClass = FanScoreProvider(
        ICNetwork.getService(endpoint ?: ICAuth.app.getString(R.string.auth_fanscore_endpoint), FanScoreLoginService::class.java),
        clientId ?: ICAuth.app.getString(R.string.auth_fanscore_client_id),
        ICAuth.app.getSharedPreferences("ic_auth_fanscore", Context.MODE_PRIVATE),
        tokenType
    )
}

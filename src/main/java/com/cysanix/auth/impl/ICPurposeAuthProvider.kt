package com.cysanix.auth.impl

import android.content.Context
import com.cysanix.auth.ICAuth
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.R
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.purpose.PurposeProvider
import com.cysanix.auth.providers.purpose.PurposeLoginService
import com.cysanix.network.core.ICNetwork

/** The settings of the Purpose sign-in and the provider ICAuth.init makes from them. */
object ICPurposeAuthProvider {
    /** Base URL of the sign-in server; the auth_purpose_endpoint setting unless set before ICAuth.init. */
    var endpoint: String? = null
    val tokenType = TokenType.JWT

    fun init(): ICAuthProviderBaseClass = PurposeProvider(
        ICNetwork.getService(endpoint ?: ICAuth.app.getString(R.string.auth_purpose_endpoint), PurposeLoginService::class.java),
        ICAuth.app.getSharedPreferences("ic_auth_purpose", Context.MODE_PRIVATE),
        tokenType
    )
}

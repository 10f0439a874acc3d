package com.cysanix.auth.impl

import android.content.Context
import com.cysanix.auth.ICAuth
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.R
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.stream.StreamLoginProvider
import com.cysanix.auth.providers.stream.StreamLoginService
import com.cysanix.network.core.ICNetwork

/** The settings of the Stream sign-in and the provider ICAuth.init makes from them. */
object ICStreamAuthProvider {
    /** Base URL of the sign-in server; the auth_stream_endpoint setting unless set before ICAuth.init. */
    var endpoint: String? = null
    val tokenType = TokenType.SESSION_ID

    fun init(): ICAuthProviderBaseClass = StreamLoginProvider(
        ICNetwork.getService(endpoint ?: ICAuth.app.getString(R.string.auth_stream_endpoint), StreamLoginService::class.java),
        ICAuth.app.getSharedPreferences("ic_auth_stream", Context.MODE_PRIVATE),
        tokenType
    )
}

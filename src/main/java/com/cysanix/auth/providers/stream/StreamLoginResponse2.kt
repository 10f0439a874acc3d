/*
 * Gson-mapped reply of the session start call. The token is read from the current customer
 * session, and a PageUrl, when present, becomes PageActionData.
 */
package com.cysanix.auth.providers.stream

import com.google.gson.annotations.SerializedName
import com.cysanix.auth.common.CustomActionData
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.PageActionData

class StreamLoginResponse2: LoginResponse {

    @SerializedName("CurrentCustomerSession")
    val customerSession: CustomerSession? = null

    @SerializedName("PageUrl")
    private val pageUrl: String? = null

    override val token: String?
        get() = customerSession?.token

    override val customActionData: CustomActionData?
        get() = pageUrl?.let { PageActionData(it) }

}

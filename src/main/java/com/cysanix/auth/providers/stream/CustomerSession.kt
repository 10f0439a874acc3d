/*
 * Stream session: Gson puts Id in token; CustomerId may be absent.
 */
package com.cysanix.auth.providers.stream

import com.google.gson.annotations.SerializedName

class CustomerSession(
    @SerializedName("Id") val token: String,
    @SerializedName("CustomerId") val customerId: String?
)

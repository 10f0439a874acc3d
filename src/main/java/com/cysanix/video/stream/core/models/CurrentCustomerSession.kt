/*
 * Holds one customer id, which Gson reads from the JSON key "CustomerId". It may be null.
 */
package com.cysanix.video.stream.core.models

import com.google.gson.annotations.SerializedName

class CurrentCustomerSession(
    @SerializedName("CustomerId")
    val customerId: String?
)

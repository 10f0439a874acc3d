/*
 * Gson model for the result of a session lookup: a required status, plus a session key and
 * customer session that may each be null.
 */
package com.cysanix.video.stream.core.models

import com.google.gson.annotations.SerializedName

class SessionResponse(
        @SerializedName("Status")
        val status: Status,
        @SerializedName("KSession")
        val kSession: String?,
        @SerializedName("CurrentCustomerSession")
        val currentCustomerSession: CurrentCustomerSession?
) {

    /**
     * Gson maps the JSON values "-1" through "4" onto these constants in declaration order, so the
     * serialized strings must match exactly.
     */
    enum class Status {
        @SerializedName("-1")
        GRANTED,
        @SerializedName("0")
        NO_ACTIVE_SESSION,
        @SerializedName("1")
        NO_SUBSCRIPTION,
        @SerializedName("2")
        NO_ENTITLEMENT,
        @SerializedName("3")
        BLOCKED,
        @SerializedName("4")
        TOO_MANY_LOGINS
    }
}

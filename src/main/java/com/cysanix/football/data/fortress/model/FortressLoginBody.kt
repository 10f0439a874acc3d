/*
 * Carries a request header and login credentials; socialObject is null when callers leave it out.
 */
package com.cysanix.football.data.fortress.model

class FortressLoginBody(
        val requestHeader: FortressRequestHeader,
        val loginName: String,
        val loginPassword: String,
        val socialObject: String? = null
)

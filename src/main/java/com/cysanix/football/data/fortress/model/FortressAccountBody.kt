/*
 * Bundles a request header with a member ID and an external reference.
 */
package com.cysanix.football.data.fortress.model

class FortressAccountBody(
        val requestHeader: FortressRequestHeader,
        val memberID: String,
        val externalRef: String
)

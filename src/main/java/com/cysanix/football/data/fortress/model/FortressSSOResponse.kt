/*
 * Pairs a status string with an SSO payload that can never be null.
 */
package com.cysanix.football.data.fortress.model

class FortressSSOResponse(val status: String, val data: FortressSSO)

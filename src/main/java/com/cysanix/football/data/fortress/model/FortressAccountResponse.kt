/*
 * Pairs a status string with an account payload that can never be null.
 */
package com.cysanix.football.data.fortress.model

class FortressAccountResponse(val status: String, val data: FortressAccount)

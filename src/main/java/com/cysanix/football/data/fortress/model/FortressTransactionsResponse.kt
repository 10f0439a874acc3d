/*
 * Pairs a status string with a transactions payload that can never be null.
 */
package com.cysanix.football.data.fortress.model

class FortressTransactionsResponse(val status: String, val data: FortressTransactions)

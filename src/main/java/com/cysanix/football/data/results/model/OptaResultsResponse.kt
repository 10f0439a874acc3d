/*
 * Envelope of the Opta results feed; data holds the results as an array.
 */
package com.cysanix.football.data.results.model

class OptaResultsResponse(val data: Array<Result>)

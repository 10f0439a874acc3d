/*
 * Request body for a vote, carrying the chosen answer id.
 */
package com.cysanix.fs.motm.data.motm.network.model

class VoteRequestBody(val answerId: Int)

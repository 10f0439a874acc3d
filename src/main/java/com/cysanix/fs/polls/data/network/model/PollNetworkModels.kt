package com.cysanix.fs.polls.data.network.model

/**
 * A poll as the server sends it: dates in the server's date format, votes per option and in total.
 */
class PollNetworkModel(
    val id: String,
    val type: String,
    val title: String,
    val active: Boolean,
    val tags: List<String>?,
    val validFrom: String,
    val validTo: String,
    val options: List<PollOptionNetworkModel>,
    val votes: Int?
)

class PollOptionNetworkModel(val id: String, val label: String, val imageUrl: String?, val videoId: String?, val votes: Int?)

class PollAnswerNetworkModel(val pollId: String, val optionId: String)

class PollAnswerBody(val optionId: String, val types: String)

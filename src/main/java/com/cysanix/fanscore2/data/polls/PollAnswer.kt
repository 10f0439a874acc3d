package com.cysanix.fanscore2.data.polls

/**
 * The option (answerId) the fan chose in a poll.
 */
class PollAnswer(val pollId: String, val answerId: String)

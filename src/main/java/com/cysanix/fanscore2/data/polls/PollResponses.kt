/*
 * Gson shapes of the polls server's answers, each a status with data, plus the body for posting an
 * answer.
 */
package com.cysanix.fanscore2.data.polls

class PollsResponse(val status: String, val data: List<Poll>)

class PollAnswersResponse(val status: String, val data: List<PollAnswer>)

class PollPostAnswerResponse(val status: String, val data: PollAnswer? = null)

class PollAnswerBody(val answer: String, val clientId: String)

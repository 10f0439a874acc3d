package com.cysanix.fs.predictor.data.network.model

/**
 * A user's answer to one question; correct stays null until the question is settled.
 */
class AnswerNetworkModel(
    val questionId: String,
    val questionTitle: String?,
    val answerId: String,
    val correct: Boolean?,
    val points: Int?
)

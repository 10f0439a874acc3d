package com.cysanix.fs.predictor.domain

import com.cysanix.fs.predictor.data.network.model.AnswerNetworkModel

/**
 * The option a user chose for a question; correct and points are set once the question is
 * settled.
 */
class Answer(
    val question: AnsweredQuestion,
    val answerKey: AnswerKey,
    val correct: Boolean?,
    val points: Int
) : SerializableParcelable() {

    companion object {
        @JvmField
        val CREATOR = Creator(Answer::class.java)

        fun from(model: AnswerNetworkModel) = Answer(
            AnsweredQuestion(model.questionId, model.questionTitle ?: ""),
            AnswerKey(model.questionId, model.answerId),
            model.correct,
            model.points ?: 0
        )
    }
}

class AnsweredQuestion(val id: String, val title: String) : java.io.Serializable

class AnswerKey(val questionId: String, val answerId: String) : java.io.Serializable

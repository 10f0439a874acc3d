/*
 * A predictor question asked on its own. It is built from the server model, keeping the original
 * type string in serverType, with missing points read as 0 and missing options as an empty list.
 * It counts as predicted once an answer is set, and setAnswer(null) clears that.
 */
package com.cysanix.fs.predictor.domain.question

import com.cysanix.fs.common.toDate
import com.cysanix.fs.predictor.data.network.model.QuestionNetworkModel
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.SerializableParcelable
import java.util.Date

class SingleQuestion(
    override val id: String,
    override val type: Type,
    override val title: String,
    override val date: Date,
    val points: Int,
    val options: List<QuestionOption>,
    val serverType: String
) : Question() {

    /**
     * Can only be changed through setAnswer; the answer is Serializable, so it travels with the
     * question.
     */
    var answer: Answer? = null
        private set

    override val isPredicted: Boolean
        get() = answer != null

    fun setAnswer(answer: Answer?) {
        this.answer = answer
    }

    companion object {
        @JvmField
        val CREATOR = Creator(SingleQuestion::class.java)

        /**
         * Type.from matches by prefix, so any type not starting with MATCH_WINNER or FULL_TIME
         * becomes FIRST_SCORER.
         */
        fun from(model: QuestionNetworkModel) = SingleQuestion(
            model.id,
            Type.from(model.type),
            model.title,
            model.date.toDate(),
            model.points ?: 0,
            model.options.orEmpty().map { QuestionOption(it.id, it.label, it.imageUrl) },
            model.type
        )
    }
}

class QuestionOption(val id: String, val label: String, val imageUrl: String?) : java.io.Serializable

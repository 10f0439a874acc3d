package com.cysanix.fs.predictor.domain.question

import java.util.Date

/**
 * The full-time score: home goals, away goals and the outcome, answered together.
 */
class MultiQuestion(private val questions: List<SingleQuestion>) : Question() {

    override val id: String get() = questions[0].id
    override val type: Type get() = Type.FULL_TIME_RESULT
    override val title: String get() = questions[0].title
    override val date: Date get() = questions[0].date
    override val isPredicted: Boolean get() = questions.all { it.isPredicted }

    fun getQuestion(index: Int): SingleQuestion = questions[index]

    /**
     * The part of the given server type (FULL_TIME_FOOTBALL_HOME ...), or null when there is none.
     */
    fun getQuestion(serverType: String): SingleQuestion? = questions.firstOrNull { it.serverType == serverType }

    companion object {
        @JvmField
        val CREATOR = Creator(MultiQuestion::class.java)
    }
}

package com.cysanix.fs.predictor.domain.question

import com.cysanix.fs.predictor.domain.SerializableParcelable
import java.util.Date

/**
 * A predictor question: one asked on its own, or the parts of a full-time score asked together.
 */
abstract class Question : SerializableParcelable() {
    abstract val id: String
    abstract val type: Type
    abstract val title: String
    abstract val date: Date
    abstract val isPredicted: Boolean

    enum class Type {
        MATCH_WINNER, FIRST_SCORER, FULL_TIME_RESULT, FULL_TIME_HOME, FULL_TIME_AWAY, FULL_TIME_OUTCOME;

        companion object {
            fun from(networkType: String): Type = when (networkType) {
                "FIRST_TRY_SCORER_RUGBY_UNION" -> FIRST_SCORER
                "FULL_TIME_FOOTBALL_HOME" -> FULL_TIME_HOME
                "FULL_TIME_FOOTBALL_AWAY" -> FULL_TIME_AWAY
                "FULL_TIME_FOOTBALL_OUTCOME" -> FULL_TIME_OUTCOME
                else -> MATCH_WINNER
            }
        }
    }
}

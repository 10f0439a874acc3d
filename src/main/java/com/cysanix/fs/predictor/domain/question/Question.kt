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
        MATCH_WINNER, FIRST_SCORER, FULL_TIME_RESULT;

        companion object {
            fun from(networkType: String): Type = when {
                networkType.startsWith("MATCH_WINNER") -> MATCH_WINNER
                networkType.startsWith("FULL_TIME") -> FULL_TIME_RESULT
                else -> FIRST_SCORER
            }
        }
    }
}

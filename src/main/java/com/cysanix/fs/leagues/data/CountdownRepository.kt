/*
 * Turns the date of the first question from the predictor repository into a stream, emitted once a
 * second, of the milliseconds left until that time.
 */
package com.cysanix.fs.leagues.data

import com.cysanix.fs.predictor.data.PredictorRepository
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max

class CountdownRepository(private val predictorRepository: PredictorRepository) {

    fun getCountdownToNextMatch(): Observable<Long> {
        return predictorRepository.getQuestions(true)
                .map { it[0].date }
                .flatMap { date -> Observable.interval(1, TimeUnit.SECONDS).map { getMillisRemaining(date.time) } }
    }

    private fun getMillisRemaining(millis: Long): Long {
        // The result is clamped at zero, so a date 500 ms in the past yields 0, not -500.
        return max(millis - System.currentTimeMillis(), 0L)
    }
}

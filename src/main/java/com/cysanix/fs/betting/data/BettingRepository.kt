/*
 * Serves odds and decides whether betting content may be shown. getOdds reshapes the service
 * response into OddsOutcome lists keyed by market. The age-check answers are kept in
 * BettingStorage. shouldShowBettingSubject is recomputed only in setUserOver18, so a later change
 * in location or in the stored answer made elsewhere is not pushed until that runs.
 */
package com.cysanix.fs.betting.data

import com.cysanix.fs.betting.FanScoreBetting
import com.cysanix.fs.betting.domain.OddsOutcome
import com.cysanix.fs.betting.data.storage.BettingStorage
import com.cysanix.fs.betting.data.network.BettingService
import com.cysanix.fs.common.LocationChecker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class BettingRepository internal constructor(
    private val bettingService: BettingService,
    private val bettingStorage: BettingStorage,
    private val locationChecker: LocationChecker,
    private val bettingEnabled: Boolean
) {
    /**
     * Seeded with the result at construction; a BehaviorSubject replays its latest value to each
     * new subscriber.
     */
    private val shouldShowBettingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(isBettingContentAllowed())

    fun getShouldShowBetting(): Observable<Boolean> = shouldShowBettingSubject

    /**
     * Market ids go out as one comma-joined string, so ["a","b"] becomes "a,b". This needs
     * FanScoreBetting.bettingClient to be set already.
     */
    fun getOdds(marketIds: List<String>): Single<Map<String, List<OddsOutcome>>> = bettingService.getOdds(
        marketIds.joinToString(","),
        FanScoreBetting.bettingClient.getClientKey()
    ).map {
        it.data.mapValues { it.value.outcomes.map(OddsOutcome.Companion::from) }
    }

    fun getUserIsOver18(): Boolean = bettingStorage.getUserIsOver18()

    fun getAgeCheckDialogHasBeenAnswered() = bettingStorage.getAgeCheckDialogHasBeenAnswered()

    fun setUserOver18(isOver18: Boolean) {
        this.bettingStorage.setUserOver18(isOver18)
        shouldShowBettingSubject.onNext(isBettingContentAllowed())
    }

    // Betting content needs the feature flag, an answered and passed age check and a location check to pass
    private fun isBettingContentAllowed(): Boolean =
        bettingEnabled &&
                this.getAgeCheckDialogHasBeenAnswered() &&
                this.getUserIsOver18() &&
                this.locationChecker.isInUkOrIreland()

}

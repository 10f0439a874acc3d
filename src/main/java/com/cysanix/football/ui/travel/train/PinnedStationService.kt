package com.cysanix.football.ui.travel.train

import android.content.SharedPreferences
import com.cysanix.football.BaseContext
import com.cysanix.rxbus.RxBus
import com.cysanix.rxbus.event.BusEvent

/**
 * Posted whenever the pinned stations change, so the drawer rebuilds its station items.
 */
class PinnedStationEvent : BusEvent

/**
 * The train stations the fan pinned, in the order pinned, as (name, CRS code) pairs, kept in the
 * shared preferences under PINNED_STATIONS_PREF_KEY (one "name<TAB>code" line a station).
 */
class PinnedStationService(
    private val sharedPreferences: SharedPreferences,
    private val rxBus: RxBus,
    private val baseContext: BaseContext
) {

    fun getPinnedStations(): List<Pair<String, String>> =
        (sharedPreferences.getString(PINNED_STATIONS_PREF_KEY, null) ?: "")
            .lines()
            .filter { it.contains('\t') }
            .map { it.substringBefore('\t') to it.substringAfter('\t') }

    fun isPinned(crsCode: String): Boolean = getPinnedStations().any { it.second == crsCode }

    /** Pins the station, or unpins it when it is pinned already; returns whether it is now pinned. */
    fun togglePinned(name: String, crsCode: String): Boolean {
        val stations = getPinnedStations().toMutableList()
        val pinned = stations.removeAll { it.second == crsCode }.not()
        if (pinned) {
            stations.add(name to crsCode)
        }
        sharedPreferences.edit()
            .putString(PINNED_STATIONS_PREF_KEY, stations.joinToString("\n") { "${it.first}\t${it.second}" })
            .apply()
        rxBus.post(PinnedStationEvent())
        return pinned
    }
}

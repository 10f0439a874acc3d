/*
 * Preference key under which pinned stations are stored.
 */
package com.cysanix.football.ui.travel.train

val PINNED_STATIONS_PREF_KEY = "pinnedStations"

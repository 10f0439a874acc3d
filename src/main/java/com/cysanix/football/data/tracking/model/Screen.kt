package com.cysanix.football.data.tracking.model

/**
 * The app's screens are the tracker library's: one class under both names.
 */
typealias Screen = com.cysanix.tracker.core.models.Screen

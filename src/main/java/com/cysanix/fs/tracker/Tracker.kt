package com.cysanix.fs.tracker

/**
 * Sends the FanScore screens that view models open to FanScoreTracker, which FanScore.init
 * forwards to the app's tracking hub.
 */
class Tracker {

    private var currentScreen: String? = null

    /**
     * Sends one screen view for the name, unless that screen is already being tracked.
     */
    fun startTracking(screenName: String) {
        if (currentScreen == screenName) return
        currentScreen = screenName
        FanScoreTracker.onScreenViewSubject.onNext(ScreenView(screenName))
    }

    fun trackScreen(screenName: String) = startTracking(screenName)

    fun stopTracking() {
        currentScreen = null
    }

    fun stop() = stopTracking()
}

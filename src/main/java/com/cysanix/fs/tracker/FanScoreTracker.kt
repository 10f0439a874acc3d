/*
 * One shared hub: events pushed to onScreenViewSubject reach onTrackingEvent subscribers, who get
 * only events sent after they subscribe.
 */
package com.cysanix.fs.tracker

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal object FanScoreTracker {

    internal val onScreenViewSubject: PublishSubject<Event> = PublishSubject.create()

    fun onTrackingEvent(): Observable<Event> = onScreenViewSubject

}

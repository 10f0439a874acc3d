package com.cysanix.fs.navigator

import android.app.Application
import android.content.Intent
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Moves between the FanScore screens: each event goes to events(), where the host app opens the
 * screen it names and open screens react to HOME and LOGOUT.
 */
class Navigator(private val app: Application) {

    private val events = PublishSubject.create<NavigationEvent>()

    fun events(): Observable<NavigationEvent> = events

    fun navigate(event: NavigationEvent) {
        events.onNext(event)
    }

    /**
     * Opens a web address, such as a sponsor's, outside the app.
     */
    fun openLink(link: String) {
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

package com.cysanix.fs.navigator

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.cysanix.fs.auth.ui.AuthActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Moves between the FanScore screens: the sign-in and account screens open in AuthActivity; every
 * event also goes to events(), where the host app and open screens react to HOME and LOGOUT.
 */
class Navigator(private val app: Application) {

    private val events = PublishSubject.create<NavigationEvent>()

    fun events(): Observable<NavigationEvent> = events

    fun navigate(event: NavigationEvent) {
        events.onNext(event)
        if (event in AuthActivity.SCREENS) {
            app.startActivity(AuthActivity.intent(app, event).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Opens a web address, such as a sponsor's, outside the app.
     */
    fun openLink(link: String) {
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

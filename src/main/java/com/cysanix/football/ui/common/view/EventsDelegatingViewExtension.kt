/*
 * Gives a view extension a nullable, settable delegate whose type must implement EventsDelegate.
 */
package com.cysanix.football.ui.common.view

interface EventsDelegatingViewExtension<D: EventsDelegate> : ViewExtension {
    var eventsDelegate: D?
}

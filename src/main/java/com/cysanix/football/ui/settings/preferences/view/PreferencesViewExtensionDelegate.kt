/*
 * Adds to the layout's view model the two changes the switches report.
 */
package com.cysanix.football.ui.settings.preferences.view

import com.cysanix.football.data.notifications.NotificationPreference
import com.cysanix.football.ui.common.view.EventsDelegate

/** The preference switches' changes. */
interface PreferencesViewExtensionDelegate : EventsDelegate, NotificationPreferencesViewModel {
    /**
     * In the shown presenter, this records a choice that is kept until save.
     */
    fun setPreference(preference: NotificationPreference, enabled: Boolean)
    /**
     * The shown presenter treats this as the betting switch.
     */
    fun setNotificationsEnabled(enabled: Boolean)
}

package com.cysanix.football.ui.settings.preferences.view

import com.cysanix.football.data.notifications.NotificationPreference

/** What the preferences layout shows: each switch's state, the betting row and the save button. */
interface NotificationPreferencesViewModel {
    fun isEnabled(preference: NotificationPreference): Boolean
    fun areNotificationsEnabled(): Boolean
    fun isBettingEnabled(): Boolean
    fun isSaveVisible(): Boolean
    fun save()
}

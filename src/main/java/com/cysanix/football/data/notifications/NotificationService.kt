package com.cysanix.football.data.notifications

import android.content.SharedPreferences
import com.cysanix.football.BaseContext
import com.cysanix.gdpronboarding.GDPR
import com.onesignal.OneSignal
import java.util.Locale

/**
 * The fan's push notification choices: kept in the preferences (every kind is on until turned
 * off, if the fan allowed notifications in the onboarding) and sent to the push provider as tags, "1" for on and "0" for off, so that it sends only
 * the kinds chosen.
 */
class NotificationService(
    private val preferences: SharedPreferences,
    private val baseContext: BaseContext
) {
    private val kinds = NotificationPreference.values().filter { it != NotificationPreference.ALL }

    fun isEnabled(preference: NotificationPreference): Boolean =
            if (preference == NotificationPreference.ALL) kinds.all { isEnabled(it) }
            else preferences.getBoolean(key(preference), GDPR.getpref(baseContext, "gdpr_notifications_accepted"))

    /**
     * The fan's answer to the onboarding's notifications question is kept with it: push is on
     * while any kind is, and the other kinds keep what they show whatever that answer becomes.
     */
    fun setPreference(preference: NotificationPreference, enabled: Boolean) {
        val chosen = if (preference == NotificationPreference.ALL) kinds else listOf(preference)
        val editor = preferences.edit()
        for (kind in kinds) {
            editor.putBoolean(key(kind), if (kind in chosen) enabled else isEnabled(kind))
        }
        for (kind in chosen) {
            OneSignal.sendTag(kind.name.toLowerCase(Locale.ROOT), if (enabled) "1" else "0")
        }
        editor.apply()
        val accepted = kinds.any { isEnabled(it) }
        GDPR.setPref(baseContext, "gdpr_notifications_accepted", accepted)
        OneSignal.setSubscription(accepted)
    }

    private fun key(preference: NotificationPreference) = "notification_" + preference.name.toLowerCase(Locale.ROOT)
}

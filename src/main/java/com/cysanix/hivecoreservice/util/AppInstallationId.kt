package com.cysanix.hivecoreservice.util

import android.content.Context
import java.util.UUID

/**
 * The id of this installation of the app: made once, kept in the app's preferences, and the same
 * on every later call until the app's data is cleared.
 */
object AppInstallationId {

    private const val PREFERENCES = "app_installation"
    private const val KEY_ID = "installation_id"

    @Synchronized
    fun get(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_ID, id).apply()
        return id
    }
}

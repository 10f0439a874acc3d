/*
 * Hands out the platform's system services and the app's default shared preferences, looking each
 * one up again from baseContext on every call.
 */
package com.cysanix.football.di

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager
import com.cysanix.football.BaseContext

/**
 * The platform's system services and the app's default shared preferences.
 */
class SystemModule(private val baseContext: BaseContext) {

    fun getActivityManager(): ActivityManager =
        baseContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    fun getInputMethodManager(): InputMethodManager =
        baseContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun getNotificationManager(): NotificationManager =
        baseContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Opens the file named by the package name plus "_preferences" in private mode. This is the
     * file the platform's default shared preferences use.
     */
    fun getSharedPreferences(): SharedPreferences =
        baseContext.getSharedPreferences(baseContext.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Unlike the three methods above, a null result from getSystemService passes through here as
     * null. Their non-null casts would throw on a null result.
     */
    fun getTelephonyManager(): TelephonyManager? =
        baseContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
}

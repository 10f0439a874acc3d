/*
 * Keeps the onboarding's shared state in a companion object, so it is process-wide. It holds an
 * optional main activity class, an in-memory map from Screen to duration, and boolean flags saved
 * in the private "gdpr_prefs" SharedPreferences file. Flags are written with setPref and read back
 * with getpref using the same key.
 */
package com.cysanix.gdpronboarding

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.tracker.core.models.Screen
import kotlin.reflect.KClass

class GDPR() {

    companion object {
        private var mainActivity: KClass<AppCompatActivity>? = null

        var mainActvity: KClass<AppCompatActivity>?
            get() = mainActivity
            set(value) {
                mainActivity = value
            }

        /**
         * Saving the same screen twice replaces its duration, and nothing here persists the map.
         */
        private var trackingScreens = mutableMapOf<Screen, Int>()

        fun getScreenViewsForTracking(): Map<Screen, Int> {
            // Returns the live mutable map under a read-only type, so callers see later saves.
            return trackingScreens
        }

        fun setPref(context: Context, pref: String, value: Boolean) {
            // commit() writes synchronously and returns a success flag, which is ignored here.
            context.getSharedPreferences("gdpr_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean(pref, value).commit()
        }

        fun getpref(context: Context, pref: String): Boolean {
            val sharedPref = context.getSharedPreferences("gdpr_prefs", Context.MODE_PRIVATE)

            // A missing key and a stored false both read as false.
            return if (sharedPref.contains(pref)) {
                sharedPref.getBoolean(pref, false)
            } else {
                false
            }
        }

        fun saveScreenViewForTracking(screen: Screen, duration: Int) {
            trackingScreens[screen] = duration
        }
    }
}

package com.cysanix.football.data

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import uk.co.tribehive.fli.nottingham.R

/**
 * The app's resources with the provider settings a test names in place of the build's:
 * video_provider (a string) and teamcard_oauth (a boolean).
 */
fun settings(videoProvider: String? = null, teamcardOAuth: Boolean? = null): Context {
    val app = RuntimeEnvironment.getApplication()
    @Suppress("DEPRECATION")
    val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
        override fun getString(id: Int): String =
                if (id == R.string.video_provider && videoProvider != null) videoProvider else super.getString(id)

        override fun getBoolean(id: Int): Boolean =
                if (id == R.bool.teamcard_oauth && teamcardOAuth != null) teamcardOAuth else super.getBoolean(id)
    }
    return object : ContextWrapper(app) {
        override fun getResources() = resources
    }
}

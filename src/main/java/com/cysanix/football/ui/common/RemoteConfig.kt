package com.cysanix.football.ui.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote Config values for the layouts and modules, read from Firebase Remote Config under the
 * names the callers use (a missing key reads as "").
 */
class RemoteConfig {

    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    fun getValue(key: String): String = getString(key)

    companion object {
        @JvmField
        val INSTANCE = RemoteConfig()

        @JvmField
        val instance = INSTANCE

        fun getString(key: String): String = INSTANCE.getString(key)

        fun getValue(key: String): String = INSTANCE.getString(key)

        fun getRemoteString(key: String): String = INSTANCE.getString(key)
    }
}

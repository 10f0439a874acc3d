/*
 * Holds one Navigator; init must run first, since both getters read the same lateinit instance.
 */
package com.cysanix.fs.navigator

import android.app.Application

object NavigatorHolder {

    private lateinit var instance: Navigator

    fun init(app: Application) {
        instance = Navigator(app)
    }

    fun getNavigator(): Navigator = instance

    fun navigator(): Navigator = instance
}

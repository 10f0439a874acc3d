package com.cysanix.fs.auth

import android.app.Application

/**
 * Holds the FanScore sign-in state for the process. So far only the part that the sign-in
 * library (ICAuth.init with the FANSCORE provider) calls: the application it works in.
 */
object AuthHolder {

    lateinit var application: Application
        private set

    fun setApplication(app: Application) {
        application = app
    }
}

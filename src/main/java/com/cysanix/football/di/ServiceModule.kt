package com.cysanix.football.di

import android.app.Service

/**
 * Passed to serviceComponent by the service being injected.
 */
class ServiceModule(private val service: Service) {

    fun service(): Service = service
}

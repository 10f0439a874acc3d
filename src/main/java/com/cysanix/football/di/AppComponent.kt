/*
 * Builds ServiceComponent and ActivityComponent from their given modules and injects dependencies
 * into a BaseContext.
 */
package com.cysanix.football.di

import com.cysanix.football.BaseContext

interface AppComponent {
    fun serviceComponent(module: ServiceModule): ServiceComponent
    fun activityComponent(module: ActivityModule): ActivityComponent

    fun injectTo(baseContext: BaseContext)
}

/*
 * Declares dependency injection into the two live audio services, with one injectTo overload per
 * service type.
 */
package com.cysanix.football.di

import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.data.commentary.GarlavoLiveAudioService

interface ServiceComponent {

    fun injectTo(liveAudioService: LiveAudioService)
    fun injectTo(garlavoLiveAudioService: GarlavoLiveAudioService)
}

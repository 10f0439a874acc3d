package com.cysanix.nonopta.matches.core

import com.cysanix.network.core.ICNetwork
import com.cysanix.nonopta.matches.core.data.NonOptaMatchRepository
import com.cysanix.nonopta.matches.core.data.NonOptaService
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchMapper

object ICNonOpta {

    /**
     * Nothing is cached here, so every call creates a new repository, service and mapper.
     */
    fun getNonOptaRepository(): NonOptaMatchRepository =
        Injection.provideNonOptaRepository()

    object Injection {

        fun provideNonOptaRepository() =
            NonOptaMatchRepository(
                provideNonOptaService(),
                provideNonOptaMatchMapper()
            )

        // All match requests resolve against this base URL.
        private fun provideNonOptaService(): NonOptaService =
            ICNetwork.getService(
                "https://feeds.fixtures.example/provider/matches/",
                NonOptaService::class.java
            )

        private fun provideNonOptaMatchMapper() =
            NonOptaMatchMapper()
    }
}

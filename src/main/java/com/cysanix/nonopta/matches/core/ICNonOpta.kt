/*
 * Wires the match data layer: getNonOptaRepository delegates to Injection, which combines a
 * NonOptaService from ICNetwork with a NonOptaMatchMapper. No instance is cached here, so every
 * call builds a new repository and a new mapper.
 */
package com.cysanix.nonopta.matches.core

import android.content.Context
import com.cysanix.network.core.ICNetwork
import com.cysanix.nonopta.matches.core.data.NonOptaMatchRepository
import com.cysanix.nonopta.matches.core.data.NonOptaService
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchMapper
import com.cysanix.nonopta.matches.ui.R

object ICNonOpta {

    fun getNonOptaRepository(context: Context): NonOptaMatchRepository =
        Injection.provideNonOptaRepository(context)

    object Injection {

        // The Context is used only to resolve the endpoint string resource for the service.
        fun provideNonOptaRepository(context: Context) =
            NonOptaMatchRepository(
                provideNonOptaService(context),
                provideNonOptaMatchMapper()
            )

        // All match requests resolve against this base URL, the non_opta_matches_endpoint setting.
        private fun provideNonOptaService(context: Context): NonOptaService =
            ICNetwork.getService(
                context.getString(R.string.non_opta_matches_endpoint),
                NonOptaService::class.java
            )

        private fun provideNonOptaMatchMapper() =
            NonOptaMatchMapper()
    }
}

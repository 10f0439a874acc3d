/*
 * Builds the fixtures screen. getNonOptaFixtures creates the fragment from a client id and the
 * config's layout. Injection assembles the view model factory from the repository that ICNonOpta
 * provides, plus an IO scheduler for background work and the Android main-thread scheduler for
 * delivering results.
 */
package com.cysanix.nonopta.matches

import android.content.Context
import com.cysanix.nonopta.matches.ui.NonOptaFixturesFragment
import com.cysanix.nonopta.matches.ui.NonOptaFixturesViewModelFactory
import com.cysanix.nonopta.matches.core.ICNonOpta
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ICNonOptaUI {

    fun getNonOptaFixtures(
        clientId: String,
        config: NonOptaConfig
    ): NonOptaFixturesFragment {
        // Only layoutId is read from the config.
        return NonOptaFixturesFragment.newInstance(
            clientId,
            config.layoutId
        )
    }

    object Injection {

        fun provideNonOptaFixturesViewModelFactory(context: Context, clientId: String): NonOptaFixturesViewModelFactory {
            // ICNonOpta builds a new repository on every call, so each factory gets its own
            // instance.
            val repository =
                ICNonOpta.getNonOptaRepository(context)
            val ioScheduler = Schedulers.io()
            val mainScheduler = AndroidSchedulers.mainThread()

            return NonOptaFixturesViewModelFactory(clientId, repository, ioScheduler, mainScheduler)
        }
    }
}

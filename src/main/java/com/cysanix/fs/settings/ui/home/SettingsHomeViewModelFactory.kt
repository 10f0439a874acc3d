/*
 * Builds the settings home screen's view model from the three repositories and two schedulers it
 * holds, for use by a ViewModelProvider.
 */
package com.cysanix.fs.settings.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.settings.data.prizes.PrizesRepository
import com.cysanix.fs.settings.data.rules.RulesRepository
import io.reactivex.Scheduler

internal class SettingsHomeViewModelFactory(
    private val authRepository: AuthRepository,
    private val prizesRepository: PrizesRepository,
    private val rulesRepository: RulesRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The requested class is ignored, so every call returns a new SettingsHomeViewModel cast
        // to T.
        return SettingsHomeViewModel(authRepository, prizesRepository, rulesRepository, ioScheduler, uiScheduler) as T
    }
}

/*
 * Builds the predictions view model by handing all eight stored dependencies, including the io and
 * ui schedulers, straight to PredictionsViewModel, so screens obtain it through ViewModelProvider
 * with repositories already supplied.
 */
package com.cysanix.fanscore2.ui.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fanscore2.data.fanscore.FanScoreRepository
import com.cysanix.fanscore2.data.sponsor.SponsorRepository
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.profile.data.ProfileRepository
import io.reactivex.Scheduler

class PredictionsViewModelFactory(
    private val fanScoreRepository: FanScoreRepository,
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val sponsorRepository: SponsorRepository,
    private val bettingRepository: BettingRepository,
    private val locationChecker: LocationChecker,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory
{
    // modelClass is never checked: the result is always a PredictionsViewModel cast to T, so
    // callers must request only that class.
    override fun <T : ViewModel?> create(modelClass: Class<T>) : T
        = PredictionsViewModel(fanScoreRepository, authRepository, profileRepository, sponsorRepository, bettingRepository, locationChecker, ioScheduler, uiScheduler) as T
}

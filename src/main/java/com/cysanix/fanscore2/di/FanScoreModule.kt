/*
 * Supplies FanScore's bindings: two named schedulers, and the auth, profile and navigator objects
 * read from holders at call time. It also builds the polls and sponsor Retrofit services, whose
 * base URLs come from string resources, and the repositories and view model factories made from
 * them. None of these methods caches; how often each runs is decided by the component.
 */
package com.cysanix.fanscore2.di

import android.app.Application
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.data.polls.PollsRepository
import com.cysanix.fanscore2.data.polls.PollsService
import com.cysanix.fanscore2.data.sponsor.SponsorRepository
import com.cysanix.fanscore2.data.sponsor.SponsorService
import com.cysanix.fanscore2.ui.confirmemail.FanScoreConfirmEmailViewModelFactory
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmViewModelFactory
import com.cysanix.fanscore2.ui.widget.PredictionsViewModelFactory
import com.cysanix.fanscore2.data.fanscore.FanScoreRepository
import com.cysanix.fs.betting.FanScoreBetting
import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.navigator.Navigator
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.network.core.ICNetwork
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named

/**
 * What the FanScore screens are built from: the repositories of the fs libraries that
 * FanScore.init started, the polls and sponsor services, and the view model factories.
 */
@Module
class FanScoreModule(private val app: Application) {

    @Provides
    @Named("io")
    fun ioScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Named("ui")
    fun uiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Returns whatever AuthHolder holds at the moment of the call.
     */
    @Provides
    fun authRepository(): AuthRepository = AuthHolder.getAuthRepository()

    @Provides
    fun profileRepository(): ProfileRepository = ProfileManager.profileRepository

    /**
     * Returns whatever NavigatorHolder holds at the moment of the call.
     */
    @Provides
    fun navigator(): Navigator = NavigatorHolder.getNavigator()

    /**
     * The base URL is the fanscore_polls_url string resource of the app.
     */
    @Provides
    fun pollsService(): PollsService =
        ICNetwork.getService(app.getString(R.string.fanscore_polls_url), PollsService::class.java)

    /**
     * Sponsors come from the fanscore_content_cdn_url base URL, not from the polls server.
     */
    @Provides
    fun sponsorService(): SponsorService =
        ICNetwork.getService(app.getString(R.string.fanscore_content_cdn_url), SponsorService::class.java)

    /**
     * Polls need the auth repository as well as the service, while sponsors need only their
     * service.
     */
    @Provides
    fun pollsRepository(service: PollsService, authRepository: AuthRepository, @Named("io") io: Scheduler, @Named("ui") ui: Scheduler) =
        PollsRepository(service, authRepository, io, ui)

    @Provides
    fun sponsorRepository(service: SponsorService, @Named("io") io: Scheduler, @Named("ui") ui: Scheduler) = SponsorRepository(service, io, ui)

    @Provides
    fun confirmEmailViewModelFactory(authRepository: AuthRepository, @Named("io") io: Scheduler, @Named("ui") ui: Scheduler) =
        FanScoreConfirmEmailViewModelFactory(authRepository, io, ui)

    @Provides
    fun manualMotmViewModelFactory(
        sponsorRepository: SponsorRepository,
        pollsRepository: PollsRepository,
        @Named("io") io: Scheduler,
        @Named("ui") ui: Scheduler,
        navigator: Navigator
    ) = FanScoreManualMotmViewModelFactory(sponsorRepository, pollsRepository, io, ui, navigator)

    /**
     * Each call builds a new FanScoreRepository over the auth, profile and FanScorePredictor
     * predictor repositories. It also adds FanScoreBetting's betting repository and a
     * LocationChecker over the app.
     */
    @Provides
    fun predictionsViewModelFactory(
        authRepository: AuthRepository,
        profileRepository: ProfileRepository,
        sponsorRepository: SponsorRepository,
        @Named("io") io: Scheduler,
        @Named("ui") ui: Scheduler
    ) = PredictionsViewModelFactory(
        FanScoreRepository(authRepository, profileRepository, FanScorePredictor.predictorRepository, io, ui),
        authRepository, profileRepository, sponsorRepository, FanScoreBetting.bettingRepository, LocationChecker(app), io, ui
    )
}

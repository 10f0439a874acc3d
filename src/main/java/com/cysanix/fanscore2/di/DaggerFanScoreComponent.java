/*
 * Wires FanScoreModule into FanScoreComponent. Builder insists on a module, initialize wraps the
 * module's methods in Providers, and each inject fills a screen's field. Schedulers, the auth
 * repository and the navigator are asked of the module on every get. The two services and two
 * repositories go through DoubleCheck, so each is built once per component and shared. The profile
 * repository and the view model factories are fetched from the module on every inject.
 */
package com.cysanix.fanscore2.di;

import com.cysanix.fanscore2.data.polls.PollsRepository;
import com.cysanix.fanscore2.data.polls.PollsService;
import com.cysanix.fanscore2.data.sponsor.SponsorRepository;
import com.cysanix.fanscore2.data.sponsor.SponsorService;
import com.cysanix.fanscore2.ui.confirmemail.FanScoreConfirmEmailActivity;
import com.cysanix.fanscore2.ui.confirmemail.FanScoreConfirmEmailViewModelFactory;
import com.cysanix.fanscore2.ui.contact.FanScoreContactPreferencesActivity;
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmFragment;
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmViewModelFactory;
import com.cysanix.fanscore2.ui.widget.PredictionsFragment;
import com.cysanix.fs.auth.data.AuthRepository;
import com.cysanix.fs.navigator.Navigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Kept by hand in the shape Dagger generates, like the app's AppComponentImpl: each binding of
 * FanScoreModule is a provider, the services and repositories built once per component.
 */
public final class DaggerFanScoreComponent implements FanScoreComponent {
  private Provider<Scheduler> ioScheduler;

  private Provider<Scheduler> uiScheduler;

  private Provider<AuthRepository> authRepository;

  private Provider<Navigator> navigator;

  private Provider<PollsService> pollsService;

  private Provider<SponsorService> sponsorService;

  private Provider<PollsRepository> pollsRepository;

  private Provider<SponsorRepository> sponsorRepository;

  private FanScoreModule fanScoreModule;

  private DaggerFanScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final FanScoreModule module = builder.fanScoreModule;
    this.fanScoreModule = module;
    // Calls the module on each get; a null scheduler throws NullPointerException with this
    // message.
    this.ioScheduler = () -> Preconditions.checkNotNull(module.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    this.uiScheduler = () -> Preconditions.checkNotNull(module.uiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    // No null check and no caching: each get asks the module's holder again.
    this.authRepository = () -> module.authRepository();
    this.navigator = () -> module.navigator();
    // DoubleCheck keeps the first result, so both repositories and every later get share one
    // service.
    this.pollsService = DoubleCheck.provider(() -> module.pollsService());
    this.sponsorService = DoubleCheck.provider(() -> module.sponsorService());
    // The lambda reads the other providers only at its first get, so all fields are set by then
    // whatever their order here.
    this.pollsRepository = DoubleCheck.provider(() -> module.pollsRepository(
        pollsService.get(), authRepository.get(), ioScheduler.get(), uiScheduler.get()));
    this.sponsorRepository = DoubleCheck.provider(() -> module.sponsorRepository(
        sponsorService.get(), ioScheduler.get(), uiScheduler.get()));
  }

  @Override
  public PollsRepository pollsRepository() {
    return pollsRepository.get();
  }

  @Override
  public void inject(FanScoreConfirmEmailActivity activity) {
    // Each injection makes a new factory from the current auth repository and schedulers.
    FanScoreConfirmEmailViewModelFactory factory = fanScoreModule.confirmEmailViewModelFactory(
        authRepository.get(), ioScheduler.get(), uiScheduler.get());
    activity.viewModelFactory = factory;
  }

  @Override
  public void inject(FanScoreContactPreferencesActivity activity) {
    // Read straight from the module on each injection; nothing here caches it.
    activity.profileRepo = fanScoreModule.profileRepository();
  }

  @Override
  public void inject(FanScoreManualMotmFragment fragment) {
    // Shares the cached sponsor and polls repositories with pollsRepository() and the predictions
    // screen.
    FanScoreManualMotmViewModelFactory factory = fanScoreModule.manualMotmViewModelFactory(
        sponsorRepository.get(), pollsRepository.get(), ioScheduler.get(), uiScheduler.get(), navigator.get());
    fragment.viewModelFactory = factory;
  }

  @Override
  public void inject(PredictionsFragment fragment) {
    // The profile repository comes straight from the module; the sponsor repository is the cached
    // one.
    fragment.viewModelFactory = fanScoreModule.predictionsViewModelFactory(
        authRepository.get(), fanScoreModule.profileRepository(), sponsorRepository.get(), ioScheduler.get(), uiScheduler.get());
  }

  public static final class Builder {
    private FanScoreModule fanScoreModule;

    private Builder() {}

    public FanScoreComponent build() {
      // build throws IllegalStateException unless fanScoreModule was given first.
      if (fanScoreModule == null) {
        throw new IllegalStateException(FanScoreModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFanScoreComponent(this);
    }

    public Builder fanScoreModule(FanScoreModule fanScoreModule) {
      // A null module is rejected here with NullPointerException, before build runs.
      this.fanScoreModule = Preconditions.checkNotNull(fanScoreModule);
      return this;
    }
  }
}

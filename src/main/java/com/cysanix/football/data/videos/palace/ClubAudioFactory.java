package com.cysanix.football.data.videos.palace;

import android.content.res.Resources;

import com.cysanix.football.data.login.SportsAllianceLoginRepo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link PalaceAudioRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class ClubAudioFactory implements Factory<PalaceAudioRepo> {
  /**
   * No provider is touched at construction. All three are resolved only inside get() or
   * createInstance.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Yields a PalaceAudioService, which is the second PalaceAudioRepo argument.
   */
  private final Provider<PalaceAudioService> audioServiceProvider;

  private final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider;

  public ClubAudioFactory(
      Provider<Resources> resourcesProvider,
      Provider<PalaceAudioService> audioServiceProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.sportsAllianceLoginRepoProvider = sportsAllianceLoginRepoProvider;
  }

  @Override
  public PalaceAudioRepo get() {
    // Every call builds a new repo and queries all three providers again. Whether Resources, the
    // audio service and the login repo are shared depends on provider scoping.
    return new PalaceAudioRepo(
        resourcesProvider.get(),
        audioServiceProvider.get(),
        sportsAllianceLoginRepoProvider.get());
  }

  public static ClubAudioFactory create(
      Provider<Resources> resourcesProvider,
      Provider<PalaceAudioService> audioServiceProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    return new ClubAudioFactory(
        resourcesProvider, audioServiceProvider, sportsAllianceLoginRepoProvider);
  }

  /** Proxies {@link PalaceAudioRepo#PalaceAudioRepo(Resources, PalaceAudioService, SportsAllianceLoginRepo)}. */
  public static PalaceAudioRepo createInstance(
      Provider<Resources> resources,
      Provider<PalaceAudioService> audioService,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo) {
    // Uses the same argument order as get().
    return new PalaceAudioRepo(
        resources.get(), audioService.get(), sportsAllianceLoginRepo.get());
  }
}

package com.cysanix.football.data.videos.palace;

import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.videos.belralin.BelralinVideoService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link PalaceVideoRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class ClubVideoFactory implements Factory<PalaceVideoRepo> {
  /**
   * Yields a PalaceVideoService, which is the first PalaceVideoRepo argument.
   */
  private final Provider<PalaceVideoService> clubVideoServiceProvider;

  /**
   * Yields an BelralinVideoService, the same service type that VideoScreenFactory passes to
   * VideoRepo.
   */
  private final Provider<BelralinVideoService> videoServiceProvider;

  /**
   * Yields an BelraLinPalaceVideoService, which is the third argument and a separate type from both
   * services above.
   */
  private final Provider<BelraLinPalaceVideoService> clubPlatformVideoServiceProvider;

  /**
   * Yields a SportsAllianceLoginRepo. VideoRepo and ClubAudioRepo are also built with this type.
   */
  private final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider;

  public ClubVideoFactory(
      Provider<PalaceVideoService> clubVideoServiceProvider,
      Provider<BelralinVideoService> videoServiceProvider,
      Provider<BelraLinPalaceVideoService> clubPlatformVideoServiceProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    this.clubVideoServiceProvider = clubVideoServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.clubPlatformVideoServiceProvider = clubPlatformVideoServiceProvider;
    this.sportsAllianceLoginRepoProvider = sportsAllianceLoginRepoProvider;
  }

  @Override
  public PalaceVideoRepo get() {
    // Builds a new repo on every call. All four providers are queried again, left to right in
    // constructor order.
    return new PalaceVideoRepo(
        clubVideoServiceProvider.get(),
        videoServiceProvider.get(),
        clubPlatformVideoServiceProvider.get(),
        sportsAllianceLoginRepoProvider.get());
  }

  public static ClubVideoFactory create(
      Provider<PalaceVideoService> clubVideoServiceProvider,
      Provider<BelralinVideoService> videoServiceProvider,
      Provider<BelraLinPalaceVideoService> clubPlatformVideoServiceProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    return new ClubVideoFactory(
        clubVideoServiceProvider,
        videoServiceProvider,
        clubPlatformVideoServiceProvider,
        sportsAllianceLoginRepoProvider);
  }

  /** Proxies {@link PalaceVideoRepo#PalaceVideoRepo(PalaceVideoService, BelralinVideoService, BelraLinPalaceVideoService, SportsAllianceLoginRepo)}. */
  public static PalaceVideoRepo createInstance(
      Provider<PalaceVideoService> clubVideoService,
      Provider<BelralinVideoService> videoService,
      Provider<BelraLinPalaceVideoService> clubPlatformVideoService,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo) {
    // Same construction as get(), for callers that hold only the providers.
    return new PalaceVideoRepo(
        clubVideoService.get(),
        videoService.get(),
        clubPlatformVideoService.get(),
        sportsAllianceLoginRepo.get());
  }
}

package com.cysanix.football.data.videos;

import android.content.res.Resources;

import com.cysanix.football.data.login.BoroRippleLoginRepo;
import com.cysanix.football.data.login.Green4LoginRepo;
import com.cysanix.football.data.login.RippleLoginRepo;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.videos.belralin.BelralinVideoService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link BelralinVideoRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class VideoScreenFactory implements Factory<BelralinVideoRepo> {
  /**
   * Providers are only stored here and none is resolved until get() runs, so the factory can exist
   * before any of its dependencies do.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<BelralinVideoService> videoServiceProvider;

  private final Provider<BoroRippleLoginRepo> loginRepoProvider;

  /**
   * Supplies the RippleLoginRepo, which is the fourth BelralinVideoRepo constructor argument.
   */
  private final Provider<RippleLoginRepo> userProfileProvider;

  /**
   * Supplies the Green4LoginRepo, which is the fifth constructor argument.
   */
  private final Provider<Green4LoginRepo> loginCredentialsProvider;

  private final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider;

  public VideoScreenFactory(
      Provider<Resources> resourcesProvider,
      Provider<BelralinVideoService> videoServiceProvider,
      Provider<BoroRippleLoginRepo> loginRepoProvider,
      Provider<RippleLoginRepo> userProfileProvider,
      Provider<Green4LoginRepo> loginCredentialsProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.userProfileProvider = userProfileProvider;
    this.loginCredentialsProvider = loginCredentialsProvider;
    this.sportsAllianceLoginRepoProvider = sportsAllianceLoginRepoProvider;
  }

  @Override
  public BelralinVideoRepo get() {
    // Every call queries each provider again, so whether the six dependencies are shared between
    // BelralinVideoRepo instances depends only on each provider's scoping. Java evaluates the arguments
    // left to right, in constructor order.
    return new BelralinVideoRepo(
        resourcesProvider.get(),
        videoServiceProvider.get(),
        loginRepoProvider.get(),
        userProfileProvider.get(),
        loginCredentialsProvider.get(),
        sportsAllianceLoginRepoProvider.get());
  }

  public static VideoScreenFactory create(
      Provider<Resources> resourcesProvider,
      Provider<BelralinVideoService> videoServiceProvider,
      Provider<BoroRippleLoginRepo> loginRepoProvider,
      Provider<RippleLoginRepo> userProfileProvider,
      Provider<Green4LoginRepo> loginCredentialsProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    return new VideoScreenFactory(
        resourcesProvider,
        videoServiceProvider,
        loginRepoProvider,
        userProfileProvider,
        loginCredentialsProvider,
        sportsAllianceLoginRepoProvider);
  }

  /** Proxies {@link BelralinVideoRepo#BelralinVideoRepo(Resources, BelralinVideoService, BoroRippleLoginRepo, RippleLoginRepo, Green4LoginRepo, SportsAllianceLoginRepo)}. */
  public static BelralinVideoRepo createInstance(
      Provider<Resources> resources,
      Provider<BelralinVideoService> videoService,
      Provider<BoroRippleLoginRepo> loginRepo,
      Provider<RippleLoginRepo> userProfile,
      Provider<Green4LoginRepo> loginCredentials,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo) {
    // Resolves each provider once per call, in the same order as get(), and keeps no factory
    // instance.
    return new BelralinVideoRepo(
        resources.get(),
        videoService.get(),
        loginRepo.get(),
        userProfile.get(),
        loginCredentials.get(),
        sportsAllianceLoginRepo.get());
  }
}

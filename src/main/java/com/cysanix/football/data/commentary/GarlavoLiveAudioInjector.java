/*
 * Supplies a GarlavoLiveAudioService with its GarlavoLoginRepo after construction: injectMembers
 * fetches one repo from the provider, and the static injectLoginRepo writes it straight into the
 * service's loginRepo field, replacing any earlier value.
 */
package com.cysanix.football.data.commentary;

import com.cysanix.football.data.login.GarlavoLoginRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GarlavoLiveAudioInjector implements MembersInjector<GarlavoLiveAudioService> {
  private final Provider<GarlavoLoginRepo> loginRepoProvider;

  public GarlavoLiveAudioInjector(Provider<GarlavoLoginRepo> loginRepoProvider) {
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public void injectMembers(GarlavoLiveAudioService instance) {
    injectLoginRepo(instance, loginRepoProvider.get());
  }

  public static void injectLoginRepo(GarlavoLiveAudioService instance,
      GarlavoLoginRepo loginRepo) {
    instance.loginRepo = loginRepo;
  }
}

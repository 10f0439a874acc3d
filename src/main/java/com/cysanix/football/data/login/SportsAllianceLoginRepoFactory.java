/*
 * Produces SportsAllianceLoginRepo instances from SharedPreferences and an IRx2Schedulers value,
 * the latter held under the field name tokenStoreProvider. Both providers are stored at
 * construction and read only inside the static createSportsAllianceLoginRepoFrom, once each per
 * request, so get and createSportsAllianceLoginRepo each return a freshly constructed repo.
 */
package com.cysanix.football.data.login;

import android.content.SharedPreferences;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SportsAllianceLoginRepoFactory implements Factory<SportsAllianceLoginRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * This provider is typed to the IRx2Schedulers interface rather than the concrete Schedulers2
   * used by the other login factories, so any implementation bound to that interface is accepted.
   */
  private final Provider<IRx2Schedulers> tokenStoreProvider;

  public SportsAllianceLoginRepoFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<IRx2Schedulers> tokenStoreProvider) {
    this.preferencesProvider = preferencesProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public SportsAllianceLoginRepo get() {
    return createSportsAllianceLoginRepo();
  }

  public SportsAllianceLoginRepo createSportsAllianceLoginRepo() {
    return createSportsAllianceLoginRepoFrom(preferencesProvider, tokenStoreProvider);
  }

  public static SportsAllianceLoginRepo createSportsAllianceLoginRepoFrom(
      Provider<SharedPreferences> preferencesProvider,
      Provider<IRx2Schedulers> tokenStoreProvider) {
    return new SportsAllianceLoginRepo(preferencesProvider.get(), tokenStoreProvider.get());
  }

  public static SportsAllianceLoginRepoFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<IRx2Schedulers> tokenStoreProvider) {
    return new SportsAllianceLoginRepoFactory(preferencesProvider, tokenStoreProvider);
  }
}

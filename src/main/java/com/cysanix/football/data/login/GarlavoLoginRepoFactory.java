/*
 * Supplies GarlavoLoginRepo objects whose only input is SharedPreferences. get and
 * createGarlavoLoginRepo hand the single stored provider to the static builder below, and the
 * static create method is a shorthand for constructing the factory around a provider.
 */
package com.cysanix.football.data.login;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GarlavoLoginRepoFactory implements Factory<GarlavoLoginRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  public GarlavoLoginRepoFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GarlavoLoginRepo get() {
    return createGarlavoLoginRepo();
  }

  public GarlavoLoginRepo createGarlavoLoginRepo() {
    return createGarlavoLoginRepoFrom(preferencesProvider);
  }

  public static GarlavoLoginRepo createGarlavoLoginRepoFrom(
      Provider<SharedPreferences> preferencesProvider) {
    // Each call builds a new GarlavoLoginRepo rather than reusing one. The preferences come from
    // the provider at that moment.
    return new GarlavoLoginRepo(preferencesProvider.get());
  }

  /**
   * create adds nothing beyond the constructor, and neither reads the provider until a repo is
   * requested.
   */
  public static GarlavoLoginRepoFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new GarlavoLoginRepoFactory(preferencesProvider);
  }
}

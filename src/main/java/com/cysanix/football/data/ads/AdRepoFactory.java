/*
 * Builds an AdRepo on request by pulling an AdService from the provider it holds and passing it to
 * the AdRepo constructor; get, createAdRepo and the static createAdRepoFrom all end in that one
 * constructor call.
 */
package com.cysanix.football.data.ads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdRepoFactory implements Factory<AdRepo> {
  private final Provider<AdService> serviceProvider;

  public AdRepoFactory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdRepo get() {
    return createAdRepo();
  }

  public AdRepo createAdRepo() {
    return createAdRepoFrom(serviceProvider);
  }

  public static AdRepo createAdRepoFrom(Provider<AdService> serviceProvider) {
    return new AdRepo(serviceProvider.get());
  }

  public static AdRepoFactory create(Provider<AdService> serviceProvider) {
    return new AdRepoFactory(serviceProvider);
  }
}

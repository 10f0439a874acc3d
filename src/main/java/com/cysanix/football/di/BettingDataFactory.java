/*
 * Supplies the BettingRepository returned by bettingData() on the held AppComponent2. Each get()
 * goes through provideInstance to the checked static call below and calls bettingData() again.
 */
package com.cysanix.football.di;

import com.cysanix.fs.betting.data.BettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BettingDataFactory implements Factory<BettingRepository> {
  private final AppComponent2 appComponent;

  public BettingDataFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public BettingRepository get() {
    return provideInstance(appComponent);
  }

  public static BettingRepository provideInstance(AppComponent2 appComponent) {
    return proxyProvideBettingData(appComponent);
  }

  public static BettingDataFactory create(AppComponent2 appComponent) {
    return new BettingDataFactory(appComponent);
  }

  public static BettingRepository proxyProvideBettingData(AppComponent2 instance) {
    // If bettingData() returns null, checkNotNull throws NullPointerException with this message,
    // so injected fields never receive null from here.
    return Preconditions.checkNotNull(
        instance.bettingData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

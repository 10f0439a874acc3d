/*
 * Supplies an io.realm.Realm obtained from realmConfig() on the held AppComponent2. Each get()
 * calls that method again and rejects a null result.
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealmConfigFactory implements Factory<io.realm.Realm> {
  private final AppComponent2 appComponent;

  public RealmConfigFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public io.realm.Realm get() {
    return provideInstance(appComponent);
  }

  public static io.realm.Realm provideInstance(AppComponent2 appComponent) {
    return proxyProvideRealmConfig(appComponent);
  }

  public static RealmConfigFactory create(AppComponent2 appComponent) {
    return new RealmConfigFactory(appComponent);
  }

  public static io.realm.Realm proxyProvideRealmConfig(AppComponent2 instance) {
    // This only checks for null; it does not open, close or otherwise touch the Realm it returns.
    return Preconditions.checkNotNull(
        instance.realmConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

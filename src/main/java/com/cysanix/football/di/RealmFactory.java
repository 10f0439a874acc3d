/*
 * Supplies an io.realm.RealmConfiguration obtained from realm() on the held AppComponent2. It
 * calls that method again on every get() and throws NullPointerException if it returns null.
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealmFactory implements Factory<io.realm.RealmConfiguration> {
  private final AppComponent2 appComponent;

  public RealmFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public io.realm.RealmConfiguration get() {
    return provideInstance(appComponent);
  }

  public static io.realm.RealmConfiguration provideInstance(AppComponent2 appComponent) {
    // Static route that lets code holding only the module reach the same checked value as get().
    return proxyProvideRealm(appComponent);
  }

  public static RealmFactory create(AppComponent2 appComponent) {
    return new RealmFactory(appComponent);
  }

  public static io.realm.RealmConfiguration proxyProvideRealm(AppComponent2 instance) {
    return Preconditions.checkNotNull(
        instance.realm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

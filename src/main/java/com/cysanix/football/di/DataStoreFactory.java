/*
 * Supplies the Schedulers2 returned by schedulers() on the held AppComponent2. It calls that
 * method on every get() and throws NullPointerException with the message below if it yields null.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.common.rx.Schedulers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataStoreFactory implements Factory<Schedulers2> {
  private final AppComponent2 appComponent;

  public DataStoreFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Schedulers2 get() {
   return provideInstance(appComponent);
  }

  public static Schedulers2 provideInstance(AppComponent2 appComponent) {
    // Shared by get() and by callers that hold only the module, so both routes apply the same null
    // check.
    return proxyProvideDataStore(appComponent);
  }

  public static DataStoreFactory create(AppComponent2 appComponent) {
    return new DataStoreFactory(appComponent);
  }

  public static Schedulers2 proxyProvideDataStore(AppComponent2 instance) {
    return Preconditions
        .checkNotNull(instance.schedulers(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

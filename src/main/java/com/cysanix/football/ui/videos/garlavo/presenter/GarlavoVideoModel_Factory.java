/*
 * Supplies GarlavoVideoModel objects, which take no dependencies; create() hands out one shared
 * stateless factory, yet each get() still builds a new model.
 */
package com.cysanix.football.ui.videos.garlavo.presenter;

import dagger.internal.Factory;

public final class GarlavoVideoModel_Factory implements Factory<GarlavoVideoModel> {
  /**
   * Created once at class load and returned by every create() call.
   */
  private static final GarlavoVideoModel_Factory INSTANCE = new GarlavoVideoModel_Factory();

  @Override
  public GarlavoVideoModel get() {
    return newInstance();
  }

  public GarlavoVideoModel createInstance() {
    return newInstance();
  }

  public static GarlavoVideoModel newInstance() {
    return new GarlavoVideoModel();
  }

  public static GarlavoVideoModel_Factory create() {
    return INSTANCE;
  }
}

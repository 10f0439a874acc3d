/*
 * One shared factory with no dependencies; the factory comes from getInstance(), yet each get()
 * still creates a new StreamDataSource.
 */
package com.cysanix.football.ui.videos.stream.data;

import dagger.internal.Factory;

public final class StreamDataFactory implements Factory {
  private static final StreamDataFactory instance = new StreamDataFactory();

  @Override
  public Object get() {
    return createInstance();
  }

  public StreamDataSource createInstance() {
    return newInstance();
  }

  public static StreamDataSource newInstance() {
    return new StreamDataSource();
  }

  public static StreamDataFactory getInstance() {
    return instance;
  }
}

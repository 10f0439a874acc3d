/*
 * Supplies HttpClient objects. The factory holds no state, so one shared INSTANCE serves every
 * caller, yet each get or newHttpClient call builds a fresh HttpClient rather than returning a
 * cached one.
 */
package com.cysanix.football.data.common.rx;

import dagger.internal.Factory;

public final class HttpClientFactory implements Factory<HttpClient> {
  private static final HttpClientFactory INSTANCE = new HttpClientFactory();

  public HttpClientFactory() {}

  @Override
  public HttpClient get() {
    return createHttpClient();
  }

  public HttpClient createHttpClient() {
    return newHttpClient();
  }

  public static HttpClient newHttpClient() {
    return new HttpClient();
  }

  public static HttpClientFactory getInstance() {
    return INSTANCE;
  }
}

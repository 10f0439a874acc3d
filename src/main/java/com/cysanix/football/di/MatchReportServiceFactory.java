/*
 * Creates MatchReportService instances by feeding an OkHttpClient from clientProvider into
 * WebServicesModule.getMatchReportApi. get() and provideInstance share that single path, and
 * nothing is stored between calls, so each get() builds through the module again.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.match.reports.MatchReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MatchReportServiceFactory implements Factory<MatchReportService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public MatchReportServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MatchReportService get() {
    return provideInstance(module, clientProvider);
  }

  public static MatchReportService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is fetched first, as the argument, and only then is the module method invoked.
    return proxyGetMatchReportApi(module, clientProvider.get());
  }

  public static MatchReportServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new MatchReportServiceFactory(module, clientProvider);
  }

  public static MatchReportService proxyGetMatchReportApi(WebServicesModule instance, OkHttpClient client) {
    // A null module result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getMatchReportApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

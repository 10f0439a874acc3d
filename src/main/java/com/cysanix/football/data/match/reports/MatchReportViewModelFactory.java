/*
 * Supplies MatchReportRepo instances to Dagger over a MatchReportService provider.
 */
package com.cysanix.football.data.match.reports;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchReportViewModelFactory implements Factory<MatchReportRepo> {
  private final Provider<MatchReportService> matchReportService;

  public MatchReportViewModelFactory(Provider<MatchReportService> matchReportService) {
    this.matchReportService = matchReportService;
  }

  @Override
  public MatchReportRepo get() {
    return provideInstance(matchReportService);
  }

  public static MatchReportRepo provideInstance(Provider<MatchReportService> matchReportService) {
    // The service is fetched on every call rather than at construction. Whatever the provider
    // returns at that moment goes into a new MatchReportRepo, and no instance is reused.
    return new MatchReportRepo(matchReportService.get());
  }

  public static MatchReportViewModelFactory create(
      Provider<MatchReportService> matchReportService) {
    return new MatchReportViewModelFactory(matchReportService);
  }
}

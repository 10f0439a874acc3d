/*
 * Supplies ResultsRepo to Dagger, wrapping the ResultsService that the held provider returns. Each
 * get() calls provideInstance, which asks the provider for the service and constructs a new repo,
 * so callers never share a ResultsRepo through this factory.
 */
package com.cysanix.football.data.results;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultsViewModelFactory implements Factory<ResultsRepo> {
  private final Provider<ResultsService> resultsService;

  public ResultsViewModelFactory(Provider<ResultsService> resultsService) {
    this.resultsService = resultsService;
  }

  @Override
  public ResultsRepo get() {
    return provideInstance(resultsService);
  }

  public static ResultsRepo provideInstance(Provider<ResultsService> resultsService) {
    return new ResultsRepo(resultsService.get());
  }

  public static ResultsViewModelFactory create(Provider<ResultsService> resultsService) {
    return new ResultsViewModelFactory(resultsService);
  }
}

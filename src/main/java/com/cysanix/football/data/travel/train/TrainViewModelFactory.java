/*
 * Gives Dagger a new TrainRepo on every get(), built by provideInstance around the TrainService
 * that its provider returns at that call. create() is the static way to make a factory over that
 * provider.
 */
package com.cysanix.football.data.travel.train;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrainViewModelFactory implements Factory<TrainRepo> {
  private final Provider<TrainService> trainService;

  public TrainViewModelFactory(Provider<TrainService> trainService) {
    this.trainService = trainService;
  }

  @Override
  public TrainRepo get() {
    return provideInstance(trainService);
  }

  public static TrainRepo provideInstance(Provider<TrainService> trainService) {
    return new TrainRepo(trainService.get());
  }

  public static TrainViewModelFactory create(Provider<TrainService> trainService) {
    return new TrainViewModelFactory(trainService);
  }
}

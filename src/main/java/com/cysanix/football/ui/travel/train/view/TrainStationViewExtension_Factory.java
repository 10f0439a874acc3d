/*
 * Turns providers for a BaseContext, an RxBus and a PinnedStationService into
 * TrainStationViewExtension instances. create stores the three providers. Both get and
 * createPresenter pass them to the static newPresenter, which resolves each provider once per call
 * and passes the results to the constructor.
 */
package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.BaseContext;
import com.cysanix.football.ui.travel.train.PinnedStationService;
import com.cysanix.rxbus.RxBus;

/**
 * Builds a new TrainStationViewExtension per get(). Its PinnedStationService comes from the
 * provider at that moment, so whether it is shared depends on that provider's binding.
 */
public final class TrainStationViewExtension_Factory implements dagger.internal.Factory
  {
  /**
   * These fields are set once in the constructor, so each extension built by this factory draws
   * from the same three providers.
   */
  private final javax.inject.Provider<BaseContext> context;
  private final javax.inject.Provider<RxBus> apiService;
  private final javax.inject.Provider<PinnedStationService> trainService;

  public TrainStationViewExtension_Factory(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService, 
  		javax.inject.Provider<PinnedStationService> trainService)
  {
  this.context = context;
  this.apiService = apiService;
  this.trainService = trainService;
  }

  @Override 
  public Object get()
  {
    return createPresenter();
  }

  public TrainStationViewExtension createPresenter()
  {
    return newPresenter(context, apiService, trainService);
  }

  public static TrainStationViewExtension newPresenter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService, 
  		javax.inject.Provider<PinnedStationService> trainService)
  {
    // The providers are resolved in the order context, apiService, trainService. If one of them
    // throws, no extension is built and the later providers are not called.
    return new TrainStationViewExtension(context.get(), apiService.get(), trainService.get());
  }
  
  public static TrainStationViewExtension_Factory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService, 
  		javax.inject.Provider<PinnedStationService> trainService)
  {
    return new TrainStationViewExtension_Factory(context, apiService, trainService);
  }
}

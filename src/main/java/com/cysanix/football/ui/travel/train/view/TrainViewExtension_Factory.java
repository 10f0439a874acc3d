/*
 * Dagger-style factory that turns a context provider and a bus provider into a TrainViewExtension.
 * get and createPresenter both go through the static newPresenter, and create builds the factory
 * from the providers.
 */
package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

/**
 * Returns a new TrainViewExtension on each get(). Context and bus are resolved then, context
 * first.
 */
public final class TrainViewExtension_Factory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<BaseContext> context;
  private final javax.inject.Provider<RxBus> apiService;

  public TrainViewExtension_Factory(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
  this.context = context;
  this.apiService = apiService;
  }

  /**
   * Typed as Object because the Factory interface is used raw.
   */
  @Override 
  public Object get()
  {
    return createPresenter();
  }

  public TrainViewExtension createPresenter()
  {
    return newPresenter(context, apiService);
  }

  public static TrainViewExtension newPresenter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    // Neither provider is cached, so each construction asks both again.
    return new TrainViewExtension(context.get(), apiService.get());
  }
  
  public static TrainViewExtension_Factory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TrainViewExtension_Factory(context, apiService);
  }
}

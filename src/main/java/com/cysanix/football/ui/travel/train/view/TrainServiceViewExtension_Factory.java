/*
 * Dagger-style factory holding two providers. get, createPresenter and newPresenter all lead to
 * one constructor call, while create is the static way to build the factory itself.
 */
package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

/**
 * Returns a new TrainServiceViewExtension on each get(). Context and bus are resolved per call,
 * context first.
 */
public final class TrainServiceViewExtension_Factory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<BaseContext> context;
  /**
   * Supplies the RxBus; the name stays as declared.
   */
  private final javax.inject.Provider<RxBus> apiService;

  public TrainServiceViewExtension_Factory(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
  this.context = context;
  this.apiService = apiService;
  }

  /**
   * Returns Object because the Factory interface is used without a type argument, so callers cast
   * the result.
   */
  @Override 
  public Object get()
  {
    return createPresenter();
  }

  public TrainServiceViewExtension createPresenter()
  {
    return newPresenter(context, apiService);
  }

  public static TrainServiceViewExtension newPresenter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    // Both providers are invoked on each call, so whether instances are shared depends only on how
    // those providers are bound.
    return new TrainServiceViewExtension(context.get(), apiService.get());
  }
  
  public static TrainServiceViewExtension_Factory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TrainServiceViewExtension_Factory(context, apiService);
  }
}

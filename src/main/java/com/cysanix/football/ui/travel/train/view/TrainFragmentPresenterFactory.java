package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

/**
 * Returns a new TrainFragmentPresenter on each get(). Context and bus are resolved then, context
 * first.
 */
public final class TrainFragmentPresenterFactory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<BaseContext> context;
  private final javax.inject.Provider<RxBus> apiService;

  public TrainFragmentPresenterFactory(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
  this.context = context;
  this.apiService = apiService;
  }

  @Override 
  public Object get()
  {
    return createPresenter();
  }

  public TrainFragmentPresenter createPresenter()
  {
    return newPresenter(context, apiService);
  }

  public static TrainFragmentPresenter newPresenter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TrainFragmentPresenter(context.get(), apiService.get());
  }
  
  public static TrainFragmentPresenterFactory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TrainFragmentPresenterFactory(context, apiService);
  }
}

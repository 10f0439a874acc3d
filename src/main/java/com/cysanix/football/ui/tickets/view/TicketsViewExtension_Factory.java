/*
 * Builds a new TicketsViewExtension on each get() from a BaseContext and an RxBus, both read from
 * their providers at that moment. create stores the two providers, and get and createPresenter
 * forward them to the static newPresenter.
 */
package com.cysanix.football.ui.tickets.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

public final class TicketsViewExtension_Factory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<BaseContext> context;
  private final javax.inject.Provider<RxBus> apiService;

  public TicketsViewExtension_Factory(javax.inject.Provider<BaseContext> context, 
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

  public TicketsViewExtension createPresenter()
  {
    return newPresenter(context, apiService);
  }

  public static TicketsViewExtension newPresenter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    // context is resolved before apiService, in the constructor's parameter order, and each call
    // resolves both providers again.
    return new TicketsViewExtension(context.get(), apiService.get());
  }
  
  public static TicketsViewExtension_Factory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TicketsViewExtension_Factory(context, apiService);
  }
}

package com.cysanix.football.ui.tickets.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

/**
 * Same inputs as TicketsControllerFactory, but builds a TicketsWalletContainerViewExtension. A
 * fresh one is made per get(), with providers resolved then.
 */
public final class TicketsRouterFactory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<BaseContext> context;
  private final javax.inject.Provider<RxBus> apiService;

  public TicketsRouterFactory(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
  this.context = context;
  this.apiService = apiService;
  }

  @Override 
  public Object get()
  {
    return createRouter();
  }

  public TicketsWalletContainerViewExtension createRouter()
  {
    return newRouter(context, apiService);
  }

  public static TicketsWalletContainerViewExtension newRouter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TicketsWalletContainerViewExtension(context.get(), apiService.get());
  }
  
  public static TicketsRouterFactory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TicketsRouterFactory(context, apiService);
  }
}

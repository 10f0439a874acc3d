/*
 * get() goes through createRouter to the static newRouter. newRouter resolves the context provider
 * and then the bus provider, and passes them in the constructor's order. create only stores the
 * two providers.
 */
package com.cysanix.football.ui.tickets.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

/**
 * Same inputs as TicketsViewExtension_Factory, but builds a TicketsScreenViewExtension. A
 * fresh one is made per get(), with providers resolved then.
 */
public final class TicketsScreenViewExtension_Factory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<BaseContext> context;
  /**
   * Despite its name, this provider supplies the RxBus on which the extension posts its toolbar
   * title.
   */
  private final javax.inject.Provider<RxBus> apiService;

  public TicketsScreenViewExtension_Factory(javax.inject.Provider<BaseContext> context, 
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

  public TicketsScreenViewExtension createRouter()
  {
    return newRouter(context, apiService);
  }

  public static TicketsScreenViewExtension newRouter(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TicketsScreenViewExtension(context.get(), apiService.get());
  }
  
  /**
   * Nothing is resolved here; resolution happens on each get().
   */
  public static TicketsScreenViewExtension_Factory create(javax.inject.Provider<BaseContext> context, 
  		javax.inject.Provider<RxBus> apiService)
  {
    return new TicketsScreenViewExtension_Factory(context, apiService);
  }
}

/*
 * Builds PinnedStationService instances from three providers. get() calls createService, which
 * passes the stored providers to the static newService. newService resolves them and calls the
 * constructor.
 */
package com.cysanix.football.ui.travel.train;

import android.content.SharedPreferences;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

/**
 * Caches nothing, so separate get() calls return separate PinnedStationService objects.
 */
public final class TrainPreferencesFactory implements dagger.internal.Factory
  {
  private final javax.inject.Provider<SharedPreferences> preferences;
  /**
   * Supplies the RxBus on which PinnedStationService posts a PinnedStationEvent after each toggle.
   */
  private final javax.inject.Provider<RxBus> apiService;
  private final javax.inject.Provider<BaseContext> context;

  public TrainPreferencesFactory(javax.inject.Provider<SharedPreferences> preferences, 
  		javax.inject.Provider<RxBus> apiService, 
  		javax.inject.Provider<BaseContext> context)
  {
  this.preferences = preferences;
  this.apiService = apiService;
  this.context = context;
  }

  @Override 
  public Object get()
  {
    // The result is typed Object here; createService returns the same object typed as
    // PinnedStationService.
    return createService();
  }

  public PinnedStationService createService()
  {
    return newService(preferences, apiService, context);
  }

  /**
   * Callers can use this without a factory instance by passing their own providers.
   */
  public static PinnedStationService newService(javax.inject.Provider<SharedPreferences> preferences, 
  		javax.inject.Provider<RxBus> apiService, 
  		javax.inject.Provider<BaseContext> context)
  {
    // Argument order here is preferences, bus, context, unlike the context-first order of the
    // other factories. Keep it matching the constructor.
    return new PinnedStationService(preferences.get(), apiService.get(), context.get());
  }
  
  public static TrainPreferencesFactory create(javax.inject.Provider<SharedPreferences> preferences, 
  		javax.inject.Provider<RxBus> apiService, 
  		javax.inject.Provider<BaseContext> context)
  {
    // Only stores the providers; none is resolved until get() or createService runs.
    return new TrainPreferencesFactory(preferences, apiService, context);
  }
}

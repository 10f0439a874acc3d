/*
 * Turns five providers into TicketsPresenter instances for dagger. create wraps the providers in a
 * factory. Both get and createPresenter pass the stored providers to the static newPresenter,
 * which calls get() on each provider once and hands the results to the TicketsPresenter
 * constructor. Callers that hold the providers but not a factory can call newPresenter directly.
 */
package com.cysanix.football.ui.tickets.presenter;

import android.telephony.TelephonyManager;

import com.cysanix.football.data.tickets.TicketsLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;

/**
 * Builds a new TicketsPresenter on every get(), since nothing is cached. Two requests give two
 * instances, each with its own freshly resolved dependencies.
 */
public final class TicketsPresenter_Factory implements dagger.internal.Factory
  {
  /**
   * The five provider fields are set once in the constructor and never reassigned, so every
   * presenter draws its arguments from these same providers.
   */
  private final javax.inject.Provider<BaseActivity> view;
  private final javax.inject.Provider<UINavigator> common;
  private final javax.inject.Provider<TrackingService> tracker;
  private final javax.inject.Provider<TelephonyManager> telephonyManager;
  private final javax.inject.Provider<TicketsLoginRepo> ticketsRepository;

  public TicketsPresenter_Factory(javax.inject.Provider<BaseActivity> view, 
  		javax.inject.Provider<UINavigator> common, 
  		javax.inject.Provider<TrackingService> tracker, 
  		javax.inject.Provider<TelephonyManager> telephonyManager, 
  		javax.inject.Provider<TicketsLoginRepo> ticketsRepository)
  {
  this.view = view;
  this.common = common;
  this.tracker = tracker;
  this.telephonyManager = telephonyManager;
  this.ticketsRepository = ticketsRepository;
  }

  /**
   * get is declared to return Object, so callers that want a TicketsPresenter without a cast use
   * createPresenter.
   */
  @Override 
  public Object get()
  {
    return createPresenter();
  }

  public TicketsPresenter createPresenter()
  {
    return newPresenter(view, common, tracker, telephonyManager, ticketsRepository);
  }

  public static TicketsPresenter newPresenter(javax.inject.Provider<BaseActivity> view, 
  		javax.inject.Provider<UINavigator> common, 
  		javax.inject.Provider<TrackingService> tracker, 
  		javax.inject.Provider<TelephonyManager> telephonyManager, 
  		javax.inject.Provider<TicketsLoginRepo> ticketsRepository)
  {
    // Java evaluates these arguments left to right, so view is resolved first and
    // ticketsRepository last. A provider that throws stops construction before the later providers
    // are called.
    return new TicketsPresenter(view.get(), common.get(), tracker.get(), telephonyManager.get(), ticketsRepository.get());
  }
  
  public static TicketsPresenter_Factory create(javax.inject.Provider<BaseActivity> view, 
  		javax.inject.Provider<UINavigator> common, 
  		javax.inject.Provider<TrackingService> tracker, 
  		javax.inject.Provider<TelephonyManager> telephonyManager, 
  		javax.inject.Provider<TicketsLoginRepo> ticketsRepository)
  {
    return new TicketsPresenter_Factory(view, common, tracker, telephonyManager, ticketsRepository);
  }
}

/*
 * Dagger factory that keeps five providers and builds a GarlavoVideoListPresenter only when one is
 * requested. Both get() and createInstance() pass the stored providers to the static newInstance.
 * newInstance resolves each provider once, in the order baseFragment, videoRepo, uiNavigator,
 * schedulers, garlavoLoginRepo, and hands the results to the presenter constructor. create() only
 * wraps the providers, so no dependency is resolved until a presenter is asked for.
 */
package com.cysanix.football.ui.videos.garlavo.presenter;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.videos.GarlavoSolrRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a separate GarlavoVideoListPresenter with freshly resolved dependencies, so
 * two lists never share a presenter through this factory.
 */
public final class GarlavoVideoListPresenter_Factory implements Factory<GarlavoVideoListPresenter> {
  private final Provider<BaseFragment> baseFragment;

  private final Provider<GarlavoSolrRepo> videoRepo;

  private final Provider<UINavigator> uiNavigator;

  private final Provider<Schedulers2> schedulers;

  private final Provider<GarlavoLoginRepo> garlavoLoginRepo;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * presenter's dependencies.
   */
  public GarlavoVideoListPresenter_Factory(Provider<BaseFragment> baseFragment, Provider<GarlavoSolrRepo> videoRepo, Provider<UINavigator> uiNavigator, Provider<Schedulers2> schedulers, Provider<GarlavoLoginRepo> garlavoLoginRepo) {
    this.baseFragment = baseFragment;
    this.videoRepo = videoRepo;
    this.uiNavigator = uiNavigator;
    this.schedulers = schedulers;
    this.garlavoLoginRepo = garlavoLoginRepo;
  }

  @Override
  public GarlavoVideoListPresenter get() {
    return newInstance(baseFragment, videoRepo, uiNavigator, schedulers, garlavoLoginRepo);
  }

  /**
   * Gives the same result as get() but is not part of the Factory interface, so callers need the
   * concrete factory type to use it.
   */
  public GarlavoVideoListPresenter createInstance() {
    return newInstance(baseFragment, videoRepo, uiNavigator, schedulers, garlavoLoginRepo);
  }

  /**
   * Arguments follow the constructor's order: baseFragment, videoRepo, uiNavigator, schedulers,
   * garlavoLoginRepo; videoRepo hands the presenter a GarlavoSolrRepo.
   */
  public static GarlavoVideoListPresenter newInstance(
      Provider<BaseFragment> baseFragment, Provider<GarlavoSolrRepo> videoRepo, Provider<UINavigator> uiNavigator, Provider<Schedulers2> schedulers, Provider<GarlavoLoginRepo> garlavoLoginRepo) {
    // Java evaluates arguments left to right, so if a provider throws, the providers after it are
    // not called and no presenter is created.
    return new GarlavoVideoListPresenter(baseFragment.get(), videoRepo.get(), uiNavigator.get(), schedulers.get(), garlavoLoginRepo.get());
  }

  public static GarlavoVideoListPresenter_Factory create(
      Provider<BaseFragment> baseFragment, Provider<GarlavoSolrRepo> videoRepo, Provider<UINavigator> uiNavigator, Provider<Schedulers2> schedulers, Provider<GarlavoLoginRepo> garlavoLoginRepo) {
    return new GarlavoVideoListPresenter_Factory(baseFragment, videoRepo, uiNavigator, schedulers, garlavoLoginRepo);
  }
}

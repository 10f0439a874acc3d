/*
 * Builds SquadPresenter instances for Dagger from six providers: view, squad repository,
 * Schedulers, tracking, Realm and navigator. create() and the constructor only store the
 * providers; get() and the instance newInstance() forward them to the static newInstance(), which
 * resolves each one and calls the SquadPresenter constructor with the values in that fixed order.
 */
package com.cysanix.football.ui.squad.di;

import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.squad.SquadRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class SquadPresenterFactory implements Factory<SquadPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<SquadRepo> squadRepository;

  /**
   * This provider supplies the Schedulers that is passed as the constructor's third argument.
   */
  private final Provider<Schedulers> contentRepository;

  private final Provider<TrackingService> tracker;

  private final Provider<Realm> realm;

  private final Provider<UINavigator> navigator;

  /**
   * Providers are stored without null checks, so a null provider is not noticed here and fails
   * only later, with a NullPointerException when newInstance() calls its get().
   */
  public SquadPresenterFactory(Provider<BaseFragment> view, Provider<SquadRepo> squadRepository,
      Provider<Schedulers> contentRepository, Provider<TrackingService> tracker,
      Provider<Realm> realm, Provider<UINavigator> navigator) {
    this.view = view;
    this.squadRepository = squadRepository;
    this.contentRepository = contentRepository;
    this.tracker = tracker;
    this.realm = realm;
    this.navigator = navigator;
  }

  @Override
  public SquadPresenter get() {
    return newInstance(view, squadRepository, contentRepository, tracker, realm, navigator);
  }

  public SquadPresenter newInstance() {
    return newInstance(view, squadRepository, contentRepository, tracker, realm, navigator);
  }

  public static SquadPresenter newInstance(Provider<BaseFragment> view,
      Provider<SquadRepo> squadRepository, Provider<Schedulers> contentRepository,
      Provider<TrackingService> tracker, Provider<Realm> realm, Provider<UINavigator> navigator) {
    // Providers are resolved left to right, view first and navigator last, and each value is
    // matched to the constructor by position, so reordering the SquadPresenter parameters means
    // changing this call too; a new presenter is made on every call.
    return new SquadPresenter(view.get(), squadRepository.get(), contentRepository.get(), tracker.get(), realm.get(), navigator.get());
  }

  public static SquadPresenterFactory create(Provider<BaseFragment> view,
      Provider<SquadRepo> squadRepository, Provider<Schedulers> contentRepository,
      Provider<TrackingService> tracker, Provider<Realm> realm, Provider<UINavigator> navigator) {
    return new SquadPresenterFactory(view, squadRepository, contentRepository, tracker, realm, navigator);
  }
}

package com.cysanix.football.ui.settings.preferences.view;

import com.cysanix.football.ui.settings.preferences.presenter.PreferencesPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreferencesFragmentMembersInjector implements
    MembersInjector<PreferencesFragment> {
  /**
   * Reads each provider once per call. The extension goes into the extension field, then the
   * interactor goes into the presenter field.
   */
  @Override
  public void injectMembers(PreferencesFragment instance) {
    injectPresenter(instance, extensionProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<PreferencesViewExtension> extensionProvider,
      Provider<PreferencesPresenter> interactorProvider) {
    return new PreferencesFragmentMembersInjector(extensionProvider, interactorProvider);
  }

  /**
   * Assigns the extension field; the presenter field is set by injectInteractor.
   */
  public static void injectPresenter(
      PreferencesFragment instance, PreferencesViewExtension extension) {
    instance.extension = extension;
  }

  /**
   * Stores the interactor in the fragment's presenter field.
   */
  public static void injectInteractor(
      PreferencesFragment instance, PreferencesPresenter interactor) {
    instance.presenter = interactor;
  }

  private PreferencesFragmentMembersInjector(
      Provider<PreferencesViewExtension> extensionProvider,
      Provider<PreferencesPresenter> interactorProvider) {
    this.extensionProvider = extensionProvider;
    this.interactorProvider = interactorProvider;
  }

  private final Provider<PreferencesViewExtension> extensionProvider;
  private final Provider<PreferencesPresenter> interactorProvider;
}

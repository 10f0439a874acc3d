package com.cysanix.football.ui.settings.accounts.garlavo.presenter;

import javax.inject.Provider;

import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;

/**
 * Creates a GarlavoAccountSetupPresenter from four providers. Nothing is resolved until get() is
 * called, and each call builds a new interactor.
 */
public final class GarlavoPresenterFactory implements dagger.internal.Factory<GarlavoAccountSetupPresenter> {
    private final Provider<BaseActivity> view;
    private final Provider<TrackingService> tracker;
    private final Provider<UINavigator> navigator;
    private final Provider<GarlavoLoginRepo> loginRepo;

    public GarlavoPresenterFactory(final Provider<BaseActivity> view, final Provider<TrackingService> tracker, final Provider<UINavigator> navigator, final Provider<GarlavoLoginRepo> loginRepo) {
        this.view = view;
        this.tracker = tracker;
        this.navigator = navigator;
        this.loginRepo = loginRepo;
    }

    @Override
    public GarlavoAccountSetupPresenter get() {
        return provide();
    }

    public GarlavoAccountSetupPresenter provide() {
        return newInstance(view, tracker, navigator, loginRepo);
    }

    /**
     * Each provider's get() is called once per interactor, left to right, in the order the
     * GarlavoAccountSetupPresenter constructor takes them.
     */
    public static GarlavoAccountSetupPresenter newInstance(final Provider<BaseActivity> view, final Provider<TrackingService> tracker, final Provider<UINavigator> navigator, final Provider<GarlavoLoginRepo> loginRepo) {
        return new GarlavoAccountSetupPresenter(view.get(), tracker.get(), navigator.get(), loginRepo.get());
    }

    public static GarlavoPresenterFactory create(final Provider<BaseActivity> view, final Provider<TrackingService> tracker, final Provider<UINavigator> navigator, final Provider<GarlavoLoginRepo> loginRepo) {
        return new GarlavoPresenterFactory(view, tracker, navigator, loginRepo);
    }
}

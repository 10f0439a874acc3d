/*
 * Supplies SportsAllianceAccountSetupPresenter objects for injection. create() or the constructor
 * keeps seven providers, get() forwards to provide(), and provide() hands the fields to the static
 * newInstance(), which resolves each one and calls the presenter constructor. Each get() resolves
 * all seven providers again and returns a new presenter. The factory itself holds nothing but the
 * final provider fields.
 */
package com.cysanix.football.ui.settings.accounts.sportsAlliance.presenter;

import javax.inject.Provider;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.LiveRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

public final class SportsAlliancePresenterFactory implements dagger.internal.Factory<SportsAllianceAccountSetupPresenter> {
    private final Provider<BaseContext> context;
    /**
     * Unlike the Garlavo and accounts factories, which take a BaseActivity, this presenter's view
     * is a BaseFragment provider.
     */
    private final Provider<BaseFragment> view;
    private final Provider<TrackingService> tracker;
    private final Provider<UINavigator> navigator;
    private final Provider<SportsAllianceLoginRepo> loginRepo;
    /**
     * Named sessionStore but holds the IRx2Schedulers provider, which is passed sixth to the
     * presenter.
     */
    private final Provider<IRx2Schedulers> sessionStore;
    private final Provider<LiveRepo> videoRepo;

    /**
     * Stores providers only; nothing is resolved until get() or provide() runs.
     */
    public SportsAlliancePresenterFactory(final Provider<BaseContext> context, final Provider<BaseFragment> view, final Provider<TrackingService> tracker, final Provider<UINavigator> navigator, final Provider<SportsAllianceLoginRepo> loginRepo, final Provider<IRx2Schedulers> sessionStore, final Provider<LiveRepo> videoRepo) {
        this.context = context;
        this.view = view;
        this.tracker = tracker;
        this.navigator = navigator;
        this.loginRepo = loginRepo;
        this.sessionStore = sessionStore;
        this.videoRepo = videoRepo;
    }

    @Override
    public SportsAllianceAccountSetupPresenter get() {
        return provide();
    }

    public SportsAllianceAccountSetupPresenter provide() {
        return newInstance(context, view, tracker, navigator, loginRepo, sessionStore, videoRepo);
    }

    public static SportsAllianceAccountSetupPresenter newInstance(final Provider<BaseContext> context, final Provider<BaseFragment> view, final Provider<TrackingService> tracker, final Provider<UINavigator> navigator, final Provider<SportsAllianceLoginRepo> loginRepo, final Provider<IRx2Schedulers> sessionStore, final Provider<LiveRepo> videoRepo) {
        // Arguments are resolved left to right, context first and videoRepo last; a provider that
        // throws stops the rest, and no presenter is built.
        return new SportsAllianceAccountSetupPresenter(context.get(), view.get(), tracker.get(), navigator.get(), loginRepo.get(), sessionStore.get(), videoRepo.get());
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static SportsAlliancePresenterFactory create(final Provider<BaseContext> context, final Provider<BaseFragment> view, final Provider<TrackingService> tracker, final Provider<UINavigator> navigator, final Provider<SportsAllianceLoginRepo> loginRepo, final Provider<IRx2Schedulers> sessionStore, final Provider<LiveRepo> videoRepo) {
        return new SportsAlliancePresenterFactory(context, view, tracker, navigator, loginRepo, sessionStore, videoRepo);
    }
}

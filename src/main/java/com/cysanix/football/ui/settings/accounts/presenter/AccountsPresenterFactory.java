/*
 * Supplies AccountsPresenter objects to the injection graph. create() or the constructor captures
 * the providers, get() forwards to provide(), and provide() passes the stored providers to the
 * static newInstance(), which resolves each one and calls the presenter constructor. The factory
 * keeps no state besides these final provider fields, so once it is constructed it can be asked
 * any number of times in any order. Each call resolves every provider again, and whether the
 * dependencies themselves are shared depends on how those providers are scoped.
 */
package com.cysanix.football.ui.settings.accounts.presenter;

import javax.inject.Provider;

import com.cysanix.football.data.login.BoroRippleLoginRepo;
import com.cysanix.football.data.login.Green4LoginRepo;
import com.cysanix.football.data.login.LoginManager;
import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.login.RippleLoginRepo;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.tickets.TicketsLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.SocialLogoutHandler;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.social.interactor.TwitterService;
import com.cysanix.football.ui.settings.accounts.main.AccountsPresenter;
import dagger.internal.Factory;

/**
 * Holds twelve providers for AccountsPresenter and resolves none of them until get(). Every get()
 * call builds a new interactor instead of reusing one.
 */
public final class AccountsPresenterFactory implements Factory<AccountsPresenter> {
    /**
     * Field names do not always match their types: loginSession holds a Green4LoginRepo provider,
     * loginStore a RippleLoginRepo one, authRepo a BoroRippleLoginRepo one and messageHelper a
     * SocialLogoutHandler one. When editing, match fields by type, not by name.
     */
    private final Provider<BaseActivity> view;
    private final Provider<TrackingService> tracker;
    private final Provider<TwitterService> socialRepo;
    private final Provider<LoginManager> loginManager;
    private final Provider<TicketsLoginRepo> ticketRepo;
    private final Provider<GarlavoLoginRepo> garlavoLoginRepo;
    private final Provider<BoroRippleLoginRepo> authRepo;
    private final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo;
    private final Provider<Green4LoginRepo> loginSession;
    private final Provider<RippleLoginRepo> loginStore;
    private final Provider<UINavigator> navigator;
    private final Provider<SocialLogoutHandler> messageHelper;

    /**
     * Only stores the providers and calls none of them, so a null provider goes unnoticed until
     * get() reaches newInstance and calling get() on it throws.
     */
    public AccountsPresenterFactory(final Provider<BaseActivity> view, final Provider<TrackingService> tracker, final Provider<TwitterService> socialRepo, final Provider<LoginManager> loginManager, final Provider<TicketsLoginRepo> ticketRepo, final Provider<GarlavoLoginRepo> garlavoLoginRepo, final Provider<BoroRippleLoginRepo> authRepo, final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo, final Provider<Green4LoginRepo> loginSession, final Provider<RippleLoginRepo> loginStore, final Provider<UINavigator> navigator, final Provider<SocialLogoutHandler> messageHelper) {
        this.view = view;
        this.tracker = tracker;
        this.socialRepo = socialRepo;
        this.loginManager = loginManager;
        this.ticketRepo = ticketRepo;
        this.garlavoLoginRepo = garlavoLoginRepo;
        this.authRepo = authRepo;
        this.sportsAllianceLoginRepo = sportsAllianceLoginRepo;
        this.loginSession = loginSession;
        this.loginStore = loginStore;
        this.navigator = navigator;
        this.messageHelper = messageHelper;
    }

    /**
     * get() and provide() follow the same path, so callers of either one get a new
     * AccountsPresenter each time.
     */
    @Override
    public AccountsPresenter get() {
        return provide();
    }

    public AccountsPresenter provide() {
        // Every provider type here is different, so an argument moved out of place fails to
        // compile instead of wiring the wrong dependency.
        return newInstance(view, tracker, socialRepo, loginManager, ticketRepo, garlavoLoginRepo, authRepo, sportsAllianceLoginRepo, loginSession, loginStore, navigator, messageHelper);
    }

    /**
     * Static so that providers can be passed in directly without a factory instance; it adds no
     * null checks of its own.
     */
    public static AccountsPresenter newInstance(final Provider<BaseActivity> view, final Provider<TrackingService> tracker, final Provider<TwitterService> socialRepo, final Provider<LoginManager> loginManager, final Provider<TicketsLoginRepo> ticketRepo, final Provider<GarlavoLoginRepo> garlavoLoginRepo, final Provider<BoroRippleLoginRepo> authRepo, final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo, final Provider<Green4LoginRepo> loginSession, final Provider<RippleLoginRepo> loginStore, final Provider<UINavigator> navigator, final Provider<SocialLogoutHandler> messageHelper) {
        // Java evaluates these arguments left to right, so the providers are resolved from view
        // through messageHelper. If one throws, the later ones are never asked and no presenter is
        // returned.
        return new AccountsPresenter(view.get(), tracker.get(), socialRepo.get(), loginManager.get(), ticketRepo.get(), garlavoLoginRepo.get(), authRepo.get(), sportsAllianceLoginRepo.get(), loginSession.get(), loginStore.get(), navigator.get(), messageHelper.get());
    }

    /**
     * Equivalent to calling the constructor; offered as a static entry point.
     */
    public static AccountsPresenterFactory create(final Provider<BaseActivity> view, final Provider<TrackingService> tracker, final Provider<TwitterService> socialRepo, final Provider<LoginManager> loginManager, final Provider<TicketsLoginRepo> ticketRepo, final Provider<GarlavoLoginRepo> garlavoLoginRepo, final Provider<BoroRippleLoginRepo> authRepo, final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo, final Provider<Green4LoginRepo> loginSession, final Provider<RippleLoginRepo> loginStore, final Provider<UINavigator> navigator, final Provider<SocialLogoutHandler> messageHelper) {
        return new AccountsPresenterFactory(view, tracker, socialRepo, loginManager, ticketRepo, garlavoLoginRepo, authRepo, sportsAllianceLoginRepo, loginSession, loginStore, navigator, messageHelper);
    }
}

/*
 * Builds a TicketsAccountSetupPresenter from five providers: a BaseFragment, a TrackingService, a
 * UINavigator, a Schedulers and a TicketsLoginRepo. The constructor and create() store the
 * providers untouched. They are resolved only inside provideInstance, which get() calls each time,
 * so every get() yields a new presenter. Unlike the view extension factories, which take a
 * BaseActivity, this presenter is built around a BaseFragment.
 */
package com.cysanix.football.ui.settings.accounts.tickets.factory;

import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.tickets.TicketsLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsAccountSetupInteractorFactory implements Factory<TicketsAccountSetupPresenter> {
    private final Provider<BaseFragment> screen;
    private final Provider<TrackingService> tracker;
    private final Provider<UINavigator> navigator;
    /**
     * Supplies the Schedulers that is passed as the fourth constructor argument.
     */
    private final Provider<Schedulers> repository;
    private final Provider<TicketsLoginRepo> ticketsRepository;

    public TicketsAccountSetupInteractorFactory(Provider<BaseFragment> screen, Provider<TrackingService> tracker, Provider<UINavigator> navigator, Provider<Schedulers> repository, Provider<TicketsLoginRepo> ticketsRepository) {
        this.screen = screen;
        this.tracker = tracker;
        this.navigator = navigator;
        this.repository = repository;
        this.ticketsRepository = ticketsRepository;
    }

    @Override
    public TicketsAccountSetupPresenter get() {
        return provideInstance(screen, tracker, navigator, repository, ticketsRepository);
    }

    public static TicketsAccountSetupPresenter provideInstance(Provider<BaseFragment> screen, Provider<TrackingService> tracker, Provider<UINavigator> navigator, Provider<Schedulers> repository, Provider<TicketsLoginRepo> ticketsRepository) {
        // The five providers are called in parameter order, with the screen first and the ticket
        // login repository last.
        return new TicketsAccountSetupPresenter(screen.get(), tracker.get(), navigator.get(), repository.get(), ticketsRepository.get());
    }

    public static TicketsAccountSetupInteractorFactory create(Provider<BaseFragment> screen, Provider<TrackingService> tracker, Provider<UINavigator> navigator, Provider<Schedulers> repository, Provider<TicketsLoginRepo> ticketsRepository) {
        return new TicketsAccountSetupInteractorFactory(screen, tracker, navigator, repository, ticketsRepository);
    }
}

/*
 * Supplies SportsAllianceAccountSetupViewExtension objects for injection. create() or the
 * constructor keeps four providers, get() forwards to provide(), and provide() hands them to the
 * static newInstance(), which resolves them and runs the extension constructor.
 */
package com.cysanix.football.ui.settings.accounts.sportsAlliance.login;

import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

import com.cysanix.football.BaseContext;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

/**
 * Builds a new SportsAllianceAccountSetupViewExtension on every get(). Providers are held unresolved until then, so the
 * activity and InputMethodManager are fetched at call time.
 */
public final class SportsAllianceHelperFactory implements dagger.internal.Factory<SportsAllianceAccountSetupViewExtension> {
    private final Provider<BaseActivity> view;
    private final Provider<BaseContext> context;
    /**
     * Named preferences but holds the RxBus provider; newInstance passes it as the third
     * constructor argument.
     */
    private final Provider<RxBus> preferences;
    private final Provider<InputMethodManager> inputMethodManager;

    /**
     * Stores providers only, so constructing the factory never touches the activity or system
     * services.
     */
    public SportsAllianceHelperFactory(final Provider<BaseActivity> view, final Provider<BaseContext> context, final Provider<RxBus> preferences, final Provider<InputMethodManager> inputMethodManager) {
        this.view = view;
        this.context = context;
        this.preferences = preferences;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public SportsAllianceAccountSetupViewExtension get() {
        return provide();
    }

    public SportsAllianceAccountSetupViewExtension provide() {
        // Passes the fields in newInstance's parameter order; each provider type is distinct, so a
        // swapped argument fails to compile.
        return newInstance(view, context, preferences, inputMethodManager);
    }

    /**
     * Each provider is asked once, in the order SportsAllianceAccountSetupViewExtension's constructor takes them: activity,
     * context, RxBus, input method manager.
     */
    public static SportsAllianceAccountSetupViewExtension newInstance(final Provider<BaseActivity> view, final Provider<BaseContext> context, final Provider<RxBus> preferences, final Provider<InputMethodManager> inputMethodManager) {
        // If any provider throws, the ones after it are not asked and no extension is built.
        return new SportsAllianceAccountSetupViewExtension(view.get(), context.get(), preferences.get(), inputMethodManager.get());
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static SportsAllianceHelperFactory create(final Provider<BaseActivity> view, final Provider<BaseContext> context, final Provider<RxBus> preferences, final Provider<InputMethodManager> inputMethodManager) {
        return new SportsAllianceHelperFactory(view, context, preferences, inputMethodManager);
    }
}

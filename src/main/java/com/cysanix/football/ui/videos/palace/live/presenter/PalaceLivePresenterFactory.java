/*
 * Dagger factory that assembles a PalaceLivePresenter from nine providers: a BaseFragment, two
 * scheduler types, the Palace video and audio repositories, a LiveRepo, a UINavigator, an RxBus
 * and the ActivityManager. Field and parameter names do not follow the types they hold, so the
 * generic type, not the name, tells which constructor slot each provider fills. Every instance
 * path goes through the static provideInstance.
 */
package com.cysanix.football.ui.videos.palace.live.presenter;

import android.app.ActivityManager;

import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.videos.LiveRepo;
import com.cysanix.football.data.videos.palace.PalaceAudioRepo;
import com.cysanix.football.data.videos.palace.PalaceVideoRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PalaceLivePresenterFactory implements Factory {
    private final Provider<BaseFragment> viewProvider;

    /**
     * Holds the Schedulers provider, whose value is the second constructor argument.
     */
    private final Provider<Schedulers> videoRepositoryProvider;

    /**
     * Holds the IRx2Schedulers provider, passed third.
     */
    private final Provider<IRx2Schedulers> settingsProvider;

    /**
     * Holds the PalaceVideoRepo provider, passed fourth.
     */
    private final Provider<PalaceVideoRepo> liveStreamProvider;

    /**
     * Holds the PalaceAudioRepo provider, passed fifth.
     */
    private final Provider<PalaceAudioRepo> palaceVideosProvider;

    /**
     * Holds the LiveRepo provider, passed sixth.
     */
    private final Provider<LiveRepo> videosProvider;

    /**
     * Holds the UINavigator provider, passed seventh.
     */
    private final Provider<UINavigator> helperProvider;

    /**
     * Holds the RxBus provider, passed eighth, just before the ActivityManager.
     */
    private final Provider<RxBus> configProvider;

    private final Provider<ActivityManager> activityManagerProvider;

    /**
     * Raw Factory entry point; delegates to provideInstance() and so builds a new presenter on
     * each call.
     */
    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Keeps all nine providers without querying any of them; every parameter has a distinct type,
     * so two swapped arguments fail to compile rather than land in the wrong slot.
     */
    public PalaceLivePresenterFactory(
            Provider<BaseFragment> viewProvider,
            Provider<Schedulers> videoRepositoryProvider,
            Provider<IRx2Schedulers> settingsProvider,
            Provider<PalaceVideoRepo> liveStreamProvider,
            Provider<PalaceAudioRepo> palaceVideosProvider,
            Provider<LiveRepo> videosProvider,
            Provider<UINavigator> helperProvider,
            Provider<RxBus> configProvider,
            Provider<ActivityManager> activityManagerProvider) {
        this.viewProvider = viewProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.liveStreamProvider = liveStreamProvider;
        this.palaceVideosProvider = palaceVideosProvider;
        this.videosProvider = videosProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.activityManagerProvider = activityManagerProvider;
    }

    public PalaceLivePresenter provideInstance() {
        return provideInstance(viewProvider, videoRepositoryProvider, settingsProvider, liveStreamProvider, palaceVideosProvider, videosProvider, helperProvider, configProvider, activityManagerProvider);
    }

    /**
     * Each call invokes get() once on all nine providers, left to right, so a provider that throws
     * stops construction before the presenter exists and later providers are not queried.
     */
    public static PalaceLivePresenter provideInstance(
            Provider<BaseFragment> viewProvider,
            Provider<Schedulers> videoRepositoryProvider,
            Provider<IRx2Schedulers> settingsProvider,
            Provider<PalaceVideoRepo> liveStreamProvider,
            Provider<PalaceAudioRepo> palaceVideosProvider,
            Provider<LiveRepo> videosProvider,
            Provider<UINavigator> helperProvider,
            Provider<RxBus> configProvider,
            Provider<ActivityManager> activityManagerProvider) {
        // Argument order is the constructor contract: Schedulers, IRx2Schedulers, the palace
        // video and audio repos, LiveRepo, navigator, bus, then ActivityManager.
        return new PalaceLivePresenter(viewProvider.get(), videoRepositoryProvider.get(), settingsProvider.get(), liveStreamProvider.get(), palaceVideosProvider.get(), videosProvider.get(), helperProvider.get(), configProvider.get(), activityManagerProvider.get());
    }

    /**
     * Equivalent to the constructor; returns a factory that has not yet built anything or touched
     * its providers.
     */
    public static PalaceLivePresenterFactory create(
            Provider<BaseFragment> viewProvider,
            Provider<Schedulers> videoRepositoryProvider,
            Provider<IRx2Schedulers> settingsProvider,
            Provider<PalaceVideoRepo> liveStreamProvider,
            Provider<PalaceAudioRepo> palaceVideosProvider,
            Provider<LiveRepo> videosProvider,
            Provider<UINavigator> helperProvider,
            Provider<RxBus> configProvider,
            Provider<ActivityManager> activityManagerProvider) {
        return new PalaceLivePresenterFactory(viewProvider, videoRepositoryProvider, settingsProvider, liveStreamProvider, palaceVideosProvider, videosProvider, helperProvider, configProvider, activityManagerProvider);
    }
}

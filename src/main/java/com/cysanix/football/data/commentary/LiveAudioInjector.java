/*
 * Populates a LiveAudioService after construction. injectMembers pulls a KSessionFetcher, a
 * BaseContext and SharedPreferences from its three providers and stores each through a static
 * helper that writes the matching field. Two more static helpers set loginManager and dataSource.
 * They sit outside injectMembers, so they take effect only when called directly.
 */
package com.cysanix.football.data.commentary;

import android.content.SharedPreferences;
import com.cysanix.football.BaseContext;
import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.login.LoginManager;
import com.cysanix.football.data.videos.KSessionFetcher;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveAudioInjector implements MembersInjector<LiveAudioService> {
  private final Provider<KSessionFetcher> videoRepositoryProvider;

  private final Provider<BaseContext> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LiveAudioInjector(
      Provider<KSessionFetcher> videoRepositoryProvider,
      Provider<BaseContext> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LiveAudioService instance) {
    // Each of the three providers is asked once per call. The KSessionFetcher goes into the field
    // named videoRepository, and a second injection of the same service overwrites all three
    // fields.
    injectVideoRepository(instance, videoRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectVideoRepository(LiveAudioService instance,
      KSessionFetcher videoRepository) {
    instance.videoRepository = videoRepository;
  }

  public static void injectContext(LiveAudioService instance, BaseContext context) {
    instance.context = context;
  }

  public static void injectPreferences(LiveAudioService instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoginManager(LiveAudioService instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectDataSource(LiveAudioService instance, Schedulers2 dataSource) {
    instance.dataSource = dataSource;
  }
}

/*
 * Passes a SportsAllianceLoginRepo, a PalaceAudioRepo and an OkHttpClient to
 * WebServicesModule.getLiveRepo to produce a LiveRepo. get() hands its stored providers to the
 * static provideInstance, which resolves them and forwards the values through proxyGetLiveRepo, so
 * the static path also works without an instance of this factory.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.videos.LiveRepo;
import com.cysanix.football.data.videos.palace.PalaceAudioRepo;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a LiveRepo from WebServicesModule.getLiveRepo. The login repo, audio repo and client are looked
 * up again on every get() call, and no result is kept between calls.
 */
public final class VideoRepositoryFactory implements Factory<LiveRepo> {
  private final WebServicesModule module;

  private final Provider<SportsAllianceLoginRepo> loginRepoProvider;

  private final Provider<PalaceAudioRepo> audioRepoProvider;

  private final Provider<OkHttpClient> clientProvider;

  public VideoRepositoryFactory(
      WebServicesModule module,
      Provider<SportsAllianceLoginRepo> loginRepoProvider,
      Provider<PalaceAudioRepo> audioRepoProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.loginRepoProvider = loginRepoProvider;
    this.audioRepoProvider = audioRepoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public LiveRepo get() {
    return provideInstance(module, loginRepoProvider, audioRepoProvider, clientProvider);
  }

  public static LiveRepo provideInstance(
      WebServicesModule module,
      Provider<SportsAllianceLoginRepo> loginRepoProvider,
      Provider<PalaceAudioRepo> audioRepoProvider,
      Provider<OkHttpClient> clientProvider) {
    // Resolution order is login repo, audio repo, then client; an exception from an earlier
    // provider leaves the later ones uncalled.
    return proxyGetLiveRepo(module, loginRepoProvider.get(), audioRepoProvider.get(), clientProvider.get());
  }

  public static VideoRepositoryFactory create(
      WebServicesModule module,
      Provider<SportsAllianceLoginRepo> loginRepoProvider,
      Provider<PalaceAudioRepo> audioRepoProvider,
      Provider<OkHttpClient> clientProvider) {
    // Only stores the providers; no dependency is resolved until get().
    return new VideoRepositoryFactory(module, loginRepoProvider, audioRepoProvider, clientProvider);
  }

  public static LiveRepo proxyGetLiveRepo(
      WebServicesModule instance,
      SportsAllianceLoginRepo loginRepo,
      PalaceAudioRepo audioRepo,
      OkHttpClient client) {
    // The module's result is returned as it is, with no Preconditions check, so a null from
    // getLiveRepo reaches whoever called get().
    return instance.getLiveRepo(loginRepo, audioRepo, client);
  }
}

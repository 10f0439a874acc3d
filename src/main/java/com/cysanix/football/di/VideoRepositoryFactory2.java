/*
 * Builds a VideoRepo by resolving three source repositories, a BelralinVideoRepo, a
 * GarlaVoVideoRepo and a PalaceVideoRepo, from injected providers and passing them to
 * getVideoRepo() on the held WebServicesModule. The providers are queried again on each get().
 * Only the combined repository returned by the module is null-checked.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.GarlaVoVideoRepo;
import com.cysanix.football.data.videos.BelralinVideoRepo;
import com.cysanix.football.data.videos.VideoRepo;
import com.cysanix.football.data.videos.palace.PalaceVideoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoRepositoryFactory2 implements Factory<VideoRepo> {
  /**
   * The module whose getVideoRepo() receives the three sources; it is fixed at construction.
   */
  private final WebServicesModule networkModule;

  /**
   * The three providers have distinct types, so swapping them in create() fails to compile rather
   * than sending a source to the wrong parameter.
   */
  private final Provider<BelralinVideoRepo> firstSourceProvider;

  private final Provider<GarlaVoVideoRepo> secondSourceProvider;

  private final Provider<PalaceVideoRepo> thirdSourceProvider;

  public VideoRepositoryFactory2(WebServicesModule networkModule,
      Provider<BelralinVideoRepo> firstSourceProvider,
      Provider<GarlaVoVideoRepo> secondSourceProvider,
      Provider<PalaceVideoRepo> thirdSourceProvider) {
    this.networkModule = networkModule;
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
    this.thirdSourceProvider = thirdSourceProvider;
  }

  @Override
  public VideoRepo get() {
    return provideInstance(networkModule, firstSourceProvider, secondSourceProvider, thirdSourceProvider);
  }

  public static VideoRepo provideInstance(WebServicesModule networkModule,
      Provider<BelralinVideoRepo> firstSourceProvider,
      Provider<GarlaVoVideoRepo> secondSourceProvider,
      Provider<PalaceVideoRepo> thirdSourceProvider) {
    // Java evaluates these arguments left to right, so the platform repo is fetched before the
    // GarlaVo and club ones. If an earlier provider throws, the later ones are never resolved.
    return proxyProvideVideoRepository(networkModule, firstSourceProvider.get(), secondSourceProvider.get(), thirdSourceProvider.get());
  }

  public static VideoRepositoryFactory2 create(WebServicesModule networkModule,
      Provider<BelralinVideoRepo> firstSourceProvider,
      Provider<GarlaVoVideoRepo> secondSourceProvider,
      Provider<PalaceVideoRepo> thirdSourceProvider) {
    // create() only stores the providers; none of them is queried until get() runs.
    return new VideoRepositoryFactory2(networkModule, firstSourceProvider, secondSourceProvider, thirdSourceProvider);
  }

  public static VideoRepo proxyProvideVideoRepository(WebServicesModule instance,
      BelralinVideoRepo firstSource, GarlaVoVideoRepo secondSource, PalaceVideoRepo thirdSourceNew) {
    // The three sources are passed on unchecked; the parameter named thirdSourceNew receives the
    // PalaceVideoRepo.
    return Preconditions.checkNotNull(
        instance.getVideoRepo(firstSource, secondSource, thirdSourceNew), "Cannot return null from a non-@Nullable @Provides method");
  }
}

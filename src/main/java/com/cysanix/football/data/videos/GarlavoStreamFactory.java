package com.cysanix.football.data.videos;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link GarlavoSolrRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class GarlavoStreamFactory implements Factory<GarlavoSolrRepo> {
  /**
   * The dependency types match GarlavoVideoFactory's, but this factory builds a GarlavoSolrRepo.
   * Providers are held unresolved until get().
   */
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<GarlavoVideoSolrService> garlavoVideoSolrServiceProvider;

  public GarlavoStreamFactory(
      Provider<BaseContext> baseContextProvider,
      Provider<GarlavoVideoSolrService> garlavoVideoSolrServiceProvider) {
    this.baseContextProvider = baseContextProvider;
    this.garlavoVideoSolrServiceProvider = garlavoVideoSolrServiceProvider;
  }

  @Override
  public GarlavoSolrRepo get() {
    // Each call resolves both providers again, so the providers' scoping decides whether repos
    // share the context or the service.
    return new GarlavoSolrRepo(
        baseContextProvider.get(), garlavoVideoSolrServiceProvider.get());
  }

  public static GarlavoStreamFactory create(
      Provider<BaseContext> baseContextProvider,
      Provider<GarlavoVideoSolrService> garlavoVideoSolrServiceProvider) {
    return new GarlavoStreamFactory(baseContextProvider, garlavoVideoSolrServiceProvider);
  }

  /** Proxies {@link GarlavoSolrRepo#GarlavoSolrRepo(BaseContext, GarlavoVideoSolrService)}. */
  public static GarlavoSolrRepo createInstance(
      Provider<BaseContext> baseContext,
      Provider<GarlavoVideoSolrService> garlavoVideoSolrService) {
    // Same construction as get(), for callers that hold only the providers.
    return new GarlavoSolrRepo(baseContext.get(), garlavoVideoSolrService.get());
  }
}

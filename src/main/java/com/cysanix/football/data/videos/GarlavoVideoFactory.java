package com.cysanix.football.data.videos;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link GarlaVoVideoRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class GarlavoVideoFactory implements Factory<GarlaVoVideoRepo> {
  /**
   * Stored unresolved. The BaseContext and the Solr service are fetched only when get() runs.
   */
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<GarlavoVideoSolrService> garlavoVideoSolrServiceProvider;

  public GarlavoVideoFactory(
      Provider<BaseContext> baseContextProvider,
      Provider<GarlavoVideoSolrService> garlavoVideoSolrServiceProvider) {
    this.baseContextProvider = baseContextProvider;
    this.garlavoVideoSolrServiceProvider = garlavoVideoSolrServiceProvider;
  }

  @Override
  public GarlaVoVideoRepo get() {
    // Both providers are queried on every call, so the providers' scoping decides whether repos
    // share the context and the service.
    return new GarlaVoVideoRepo(
        baseContextProvider.get(), garlavoVideoSolrServiceProvider.get());
  }

  public static GarlavoVideoFactory create(
      Provider<BaseContext> baseContextProvider,
      Provider<GarlavoVideoSolrService> garlavoVideoSolrServiceProvider) {
    return new GarlavoVideoFactory(baseContextProvider, garlavoVideoSolrServiceProvider);
  }

  /** Proxies {@link GarlaVoVideoRepo#GarlaVoVideoRepo(BaseContext, GarlavoVideoSolrService)}. */
  public static GarlaVoVideoRepo createInstance(
      Provider<BaseContext> baseContext,
      Provider<GarlavoVideoSolrService> garlavoVideoSolrService) {
    // Same construction as get(), without a factory instance. Providers are resolved in parameter
    // order.
    return new GarlaVoVideoRepo(baseContext.get(), garlavoVideoSolrService.get());
  }
}

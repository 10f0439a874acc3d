/*
 * Supplies ShopViewExtension instances to Dagger from a BaseContext provider and an RxBus provider
 * held in the repository field; get() and both newInstance() forms end in the static
 * newInstance(), which resolves context first and repository second.
 */
package com.cysanix.football.ui.shop.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopScreenFactory implements Factory<ShopViewExtension> {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> repository;

  public ShopScreenFactory(Provider<BaseContext> context, Provider<RxBus> repository) {
    this.context = context;
    this.repository = repository;
  }

  @Override
  public ShopViewExtension get() {
    // No instance is stored, so every call returns a freshly constructed ShopViewExtension.
    return newInstance(context, repository);
  }

  public ShopViewExtension newInstance() {
    return newInstance(context, repository);
  }

  public static ShopViewExtension newInstance(Provider<BaseContext> context,
      Provider<RxBus> repository) {
    return new ShopViewExtension(context.get(), repository.get());
  }

  public static ShopScreenFactory create(Provider<BaseContext> context,
      Provider<RxBus> repository) {
    return new ShopScreenFactory(context, repository);
  }
}

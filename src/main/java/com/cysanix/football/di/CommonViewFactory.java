/*
 * Supplies the BaseFragment returned by FragmentModule.getBaseFragment, as a Dagger Factory. Each
 * get() asks the module again and keeps nothing.
 */
package com.cysanix.football.di;

import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonViewFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public CommonViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    return provideCommonView(module);
  }

  public static BaseFragment provideCommonView(FragmentModule module) {
    return proxyProvideCommonView(module);
  }

  public static CommonViewFactory create(FragmentModule module) {
    return new CommonViewFactory(module);
  }

  public static BaseFragment proxyProvideCommonView(FragmentModule instance) {
    // If the module returns null, this throws NullPointerException with the message rather than
    // injecting null.
    return Preconditions.checkNotNull(instance.getBaseFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives TrainFragment an inject entry point whose body changes nothing on the fragment.
 */
package com.cysanix.football.ui.travel.train.view;

public final class TrainFragmentInjector
{
  public static final void inject(TrainFragment instance)
  {
    // Nothing to inject.
  }
}

/*
 * Carries the four strings a TrainServiceFragment needs in a Bundle and copies them back into the
 * fragment's fields. The constructor fills the Bundle, build attaches it to a new fragment, and
 * inject later copies each value into the field of the same name. inject throws
 * IllegalStateException unless the arguments hold all four keys.
 */
package com.cysanix.football.ui.travel.train.view;

import android.os.Bundle;

public final class TrainServiceFragmentBuilder {
  private final Bundle mArguments;
  
  /**
   * All four parameters are Strings, so passing them in the wrong order still compiles. The order
   * is destination, origin, serviceId, stationCrs, which differs from the order the keys are
   * written.
   */
  public TrainServiceFragmentBuilder(String destination,
      String origin,
      String serviceId,
      String stationCrs) {
    mArguments = new Bundle();
    mArguments.putString("stationCrs", stationCrs);
    mArguments.putString("origin", origin);
    mArguments.putString("destination", destination);
    mArguments.putString("serviceId", serviceId);
  }
  
  public static final void inject(TrainServiceFragment fragment) {
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    
    // The check uses containsKey, so a key stored with a null value passes and sets the field to
    // null. Only a missing key throws, and fields assigned before that point keep their values.
    if (!bundle.containsKey("stationCrs")) {
      throw new IllegalStateException("required argument stationCrs is not set");
    }
    fragment.stationCrs = bundle.getString("stationCrs");
    
    if (!bundle.containsKey("origin")) {
      throw new IllegalStateException("required argument origin is not set");
    }
    fragment.origin = bundle.getString("origin");
    
    if (!bundle.containsKey("destination")) {
      throw new IllegalStateException("required argument destination is not set");
    }
    fragment.destination = bundle.getString("destination");
    
    if (!bundle.containsKey("serviceId")) {
      throw new IllegalStateException("required argument serviceId is not set");
    }
    fragment.serviceId = bundle.getString("serviceId");
  }
  
  public TrainServiceFragment build() {
    TrainServiceFragment fragment = new TrainServiceFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

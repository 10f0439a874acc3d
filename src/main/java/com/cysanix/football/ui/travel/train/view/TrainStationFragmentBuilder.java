/*
 * Carries a TrainStationFragment's station code, name and coordinates in a Bundle and copies them
 * back into its fields. The constructor fills the Bundle, build attaches it to a new fragment, and
 * inject reads each key into the field of the same name. latitude and longitude stay Strings in
 * both directions, so no number parsing happens here.
 */
package com.cysanix.football.ui.travel.train.view;

import android.os.Bundle;

public final class TrainStationFragmentBuilder {
  private final Bundle mArguments;
  
  /**
   * The parameter order is latitude, longitude, stationCrs, stationName, which differs from the
   * order the keys are stored. Because every parameter is a String, a swapped argument still
   * compiles.
   */
  public TrainStationFragmentBuilder(String latitude,
      String longitude,
      String stationCrs,
      String stationName) {
    mArguments = new Bundle();
    mArguments.putString("stationCrs", stationCrs);
    mArguments.putString("stationName", stationName);
    mArguments.putString("latitude", latitude);
    mArguments.putString("longitude", longitude);
  }
  
  /**
   * Keys are checked in the order stationCrs, latitude, stationName, longitude. If longitude is
   * missing, for example, the first three fields are already set when the exception is thrown. A
   * key stored with a null value passes containsKey and sets its field to null.
   */
  public static final void inject(TrainStationFragment fragment) {
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    
    if (!bundle.containsKey("stationCrs")) {
      throw new IllegalStateException("required argument stationCrs is not set");
    }
    fragment.stationCrs = bundle.getString("stationCrs");
    
    if (!bundle.containsKey("latitude")) {
      throw new IllegalStateException("required argument latitude is not set");
    }
    fragment.latitude = bundle.getString("latitude");
    
    if (!bundle.containsKey("stationName")) {
      throw new IllegalStateException("required argument stationName is not set");
    }
    fragment.stationName = bundle.getString("stationName");
    
    if (!bundle.containsKey("longitude")) {
      throw new IllegalStateException("required argument longitude is not set");
    }
    fragment.longitude = bundle.getString("longitude");
  }
  
  public TrainStationFragment build() {
    TrainStationFragment fragment = new TrainStationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

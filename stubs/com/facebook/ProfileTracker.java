// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

public abstract class ProfileTracker {
  private boolean tracking = true;

  protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

  public boolean isTracking() {
    return tracking;
  }

  public void stopTracking() {
    tracking = false;
  }
}

// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
  private static String applicationId;

  public static void setApplicationId(String id) {
    applicationId = id;
  }

  public static String getApplicationId() {
    return applicationId;
  }

  public static void sdkInitialize(Context context) {}
}

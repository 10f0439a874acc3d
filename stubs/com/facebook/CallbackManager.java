// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  class Factory {
    public static CallbackManager create() {
      return (requestCode, resultCode, data) -> false;
    }
  }
}

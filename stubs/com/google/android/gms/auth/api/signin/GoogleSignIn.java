// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
  private static GoogleSignInAccount lastSignedIn;

  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    return lastSignedIn;
  }

  public static void signOut() {
    lastSignedIn = null;
  }
}

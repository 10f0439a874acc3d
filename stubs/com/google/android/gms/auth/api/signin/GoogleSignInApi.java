// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
  public void signOut(GoogleApiClient client) {
    GoogleSignIn.signOut();
  }

  /** The sign-in screen's intent; with no Google services, its result is always a failed sign-in. */
  public Intent getSignInIntent(GoogleApiClient client) {
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
  }

  public GoogleSignInResult getSignInResultFromIntent(Intent data) {
    return new GoogleSignInResult(GoogleSignIn.getLastSignedInAccount(null));
  }
}

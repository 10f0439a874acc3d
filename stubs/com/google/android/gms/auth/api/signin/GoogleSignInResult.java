// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
  private final GoogleSignInAccount account;

  public GoogleSignInResult(GoogleSignInAccount account) {
    this.account = account;
  }

  public boolean isSuccess() {
    return account != null;
  }

  public GoogleSignInAccount getSignInAccount() {
    return account;
  }
}

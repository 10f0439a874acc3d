// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

  private final String idTokenClientId;

  private GoogleSignInOptions(String idTokenClientId) {
    this.idTokenClientId = idTokenClientId;
  }

  public String getServerClientId() {
    return idTokenClientId;
  }

  public static final class Builder {
    private String idTokenClientId;

    public Builder(GoogleSignInOptions options) {
      this.idTokenClientId = options.idTokenClientId;
    }

    public Builder requestEmail() { return this; }

    public Builder requestId() { return this; }

    public Builder requestProfile() { return this; }

    public Builder requestIdToken(String serverClientId) {
      this.idTokenClientId = serverClientId;
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(idTokenClientId);
    }
  }
}

// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

public class AccessToken {
  private static AccessToken current;
  private final String token;

  public AccessToken(String token) {
    this.token = token;
  }

  public static AccessToken getCurrentAccessToken() {
    return current;
  }

  public static void setCurrentAccessToken(AccessToken accessToken) {
    current = accessToken;
  }

  public String getToken() {
    return token;
  }
}

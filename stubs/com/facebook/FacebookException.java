// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

public class FacebookException extends RuntimeException {
  public FacebookException(String message) {
    super(message);
  }
}

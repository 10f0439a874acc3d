// Stand-in for the LinkedIn Mobile SDK (not served by any registry; a sign-in service is not
// rebuilt here). No LinkedIn app or server is reachable: no session is ever valid, sign-in and API
// requests answer with an error.
package com.linkedin.platform.errors;

public class LIAuthError {
  private final String message;

  public LIAuthError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}

// Stand-in for the LinkedIn Mobile SDK (not served by any registry; a sign-in service is not
// rebuilt here). No LinkedIn app or server is reachable: no session is ever valid, sign-in and API
// requests answer with an error.
package com.linkedin.platform.utils;

public class Scope {
  public static final String R_BASICPROFILE = "r_basicprofile";
  public static final String R_EMAILADDRESS = "r_emailaddress";

  private final String[] permissions;

  private Scope(String... permissions) {
    this.permissions = permissions;
  }

  public static Scope build(String... permissions) {
    return new Scope(permissions);
  }

  @Override
  public String toString() {
    return String.join(" ", permissions);
  }
}

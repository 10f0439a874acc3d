// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.common;

public final class ConnectionResult {
  public static final int SERVICE_MISSING = 1;
  private final int errorCode;

  public ConnectionResult(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}

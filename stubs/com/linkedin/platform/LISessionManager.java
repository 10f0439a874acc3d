// Stand-in for the LinkedIn Mobile SDK (not served by any registry; a sign-in service is not
// rebuilt here). No LinkedIn app or server is reachable: no session is ever valid, sign-in and API
// requests answer with an error.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

public class LISessionManager {
  private static LISessionManager instance;
  private final LISession session = new LISession();

  public static synchronized LISessionManager getInstance(Context context) {
    if (instance == null) {
      instance = new LISessionManager();
    }
    return instance;
  }

  public LISession getSession() {
    return session;
  }

  public void init(Activity activity, Scope scope, AuthListener listener, boolean showGoToAppStoreDialog) {
    listener.onAuthError(new LIAuthError("LinkedIn app is not installed"));
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

  public void clearSession() {
    session.accessToken = null;
  }

  public static class LISession {
    AccessToken accessToken;

    public AccessToken getAccessToken() {
      return accessToken;
    }

    public boolean isValid() {
      return accessToken != null && accessToken.getValue() != null;
    }
  }

  public static class AccessToken {
    private final String value;

    public AccessToken(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
}

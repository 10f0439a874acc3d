// Stand-in for the LinkedIn Mobile SDK (not served by any registry; a sign-in service is not
// rebuilt here). No LinkedIn app or server is reachable: no session is ever valid, sign-in and API
// requests answer with an error.
package com.linkedin.platform;

import android.content.Context;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;

public class APIHelper {
  private static final APIHelper INSTANCE = new APIHelper();

  public static APIHelper getInstance(Context context) {
    return INSTANCE;
  }

  public void getRequest(Context context, String url, ApiListener listener) {
    listener.onApiError(new LIApiError("No LinkedIn session for " + url));
  }
}

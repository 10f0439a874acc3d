// Stand-in for the LinkedIn Mobile SDK (not served by any registry; a sign-in service is not
// rebuilt here). No LinkedIn app or server is reachable: no session is ever valid, sign-in and API
// requests answer with an error.
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIAuthError;

public interface AuthListener {
  void onAuthSuccess();

  void onAuthError(LIAuthError error);
}

// Stand-in for the LinkedIn Mobile SDK (not served by any registry; a sign-in service is not
// rebuilt here). No LinkedIn app or server is reachable: no session is ever valid, sign-in and API
// requests answer with an error.
package com.linkedin.platform.listeners;

import org.json.JSONObject;

public class ApiResponse {
  private final JSONObject data;

  public ApiResponse(JSONObject data) {
    this.data = data;
  }

  public JSONObject getResponseDataAsJson() {
    return data;
  }
}

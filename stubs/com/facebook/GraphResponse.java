// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
  private final JSONObject json;

  public GraphResponse(JSONObject json) {
    this.json = json;
  }

  public JSONObject getJSONObject() {
    return json;
  }
}

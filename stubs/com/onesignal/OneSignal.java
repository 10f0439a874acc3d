// Stand-in for the OneSignal push SDK (not served; its service can't be reached here): this
// device's player id is made once per install run, and tags are kept on the device instead of
// being sent to OneSignal's servers.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OneSignal {
  private static final String USER_ID = UUID.randomUUID().toString();
  private static final Map<String, String> TAGS = new HashMap<>();

  public interface IdsAvailableHandler {
    void idsAvailable(String userId, String registrationId);
  }

  /** Hands the ids to the handler at once: the stand-in has no registration to wait for. */
  public static void idsAvailable(IdsAvailableHandler handler) {
    handler.idsAvailable(USER_ID, null);
  }

  public static synchronized void sendTag(String key, String value) {
    TAGS.put(key, value);
  }
}

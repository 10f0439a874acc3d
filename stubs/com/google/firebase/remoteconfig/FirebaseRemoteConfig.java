// Stand-in for Firebase Remote Config (Google's Firebase artifacts are not served, and there is no
// Firebase project to fetch from here): values are the in-app defaults the app sets, and a key
// without a value reads as "" or 0, as Remote Config's static defaults do.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> values = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public synchronized void setDefaults(Map<String, Object> defaults) {
    values.putAll(defaults);
  }

  public synchronized String getString(String key) {
    Object value = values.get(key);
    return value == null ? "" : value.toString();
  }

  public synchronized long getLong(String key) {
    Object value = values.get(key);
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    try {
      return value == null ? 0L : Long.parseLong(value.toString().trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}

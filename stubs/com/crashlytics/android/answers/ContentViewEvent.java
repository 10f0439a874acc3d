// Stand-in for Crashlytics Answers' ContentViewEvent (Fabric's SDK is no longer served): a
// content-view event with its name, id and custom attributes.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentViewEvent {
  final Map<String, Object> attributes = new LinkedHashMap<>();

  public ContentViewEvent putContentName(String contentName) {
    attributes.put("contentName", contentName);
    return this;
  }

  public ContentViewEvent putContentId(String contentId) {
    attributes.put("contentId", contentId);
    return this;
  }

  public ContentViewEvent putCustomAttribute(String key, String value) {
    attributes.put(key, value);
    return this;
  }

  @Override
  public String toString() {
    return "contentView" + attributes;
  }
}

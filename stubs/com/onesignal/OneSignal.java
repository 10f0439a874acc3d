// Stand-in for the OneSignal push SDK (not served; its service can't be reached here): this
// device's player id is made once per install run, and tags are kept on the device instead of
// being sent to OneSignal's servers. Nothing is ever pushed: a notification is opened only by a
// test's call to openNotification, which hands it to the app's opened handler.
package com.onesignal;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OneSignal {
  private static final String USER_ID = UUID.randomUUID().toString();
  private static final Map<String, String> TAGS = new HashMap<>();
  private static NotificationOpenedHandler openedHandler;
  private static boolean subscribed = true;

  public interface IdsAvailableHandler {
    void idsAvailable(String userId, String registrationId);
  }

  public interface NotificationOpenedHandler {
    void notificationOpened(OSNotificationOpenResult result);
  }

  /** The start of push: the builder's init takes the opened handler. */
  public static Builder startInit(Context context) {
    return new Builder();
  }

  public static class Builder {
    private NotificationOpenedHandler handler;

    public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
      this.handler = handler;
      return this;
    }

    public void init() {
      openedHandler = handler;
    }
  }

  /** Hands the ids to the handler at once: the stand-in has no registration to wait for. */
  public static void idsAvailable(IdsAvailableHandler handler) {
    handler.idsAvailable(USER_ID, null);
  }

  public static synchronized void sendTag(String key, String value) {
    TAGS.put(key, value);
  }

  /** Whether this device takes push at all (the fan's consent). */
  public static synchronized void setSubscription(boolean enable) {
    subscribed = enable;
  }

  /** Stand-in only: whether push is on, as the last setSubscription left it. */
  public static synchronized boolean isSubscribed() {
    return subscribed;
  }

  /** Stand-in only: the fan opens a notification, as the SDK reports a tap. */
  public static void openNotification(String id, String title, String body, String launchUrl) {
    OSNotificationPayload payload = new OSNotificationPayload();
    payload.notificationID = id;
    payload.title = title;
    payload.body = body;
    payload.launchURL = launchUrl;
    OSNotification notification = new OSNotification();
    notification.payload = payload;
    OSNotificationOpenResult result = new OSNotificationOpenResult();
    result.notification = notification;
    if (openedHandler != null) {
      openedHandler.notificationOpened(result);
    }
  }
}

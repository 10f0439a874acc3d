// Stand-in for the OneSignal push SDK (see OneSignal.java): what an opened notification carries.
package com.onesignal;

public class OSNotificationOpenResult {
  public OSNotification notification;
}

// Stand-in for the OneSignal push SDK (see OneSignal.java): a notification's content.
package com.onesignal;

public class OSNotificationPayload {
  public String notificationID;
  public String title;
  public String body;
  public String launchURL;
}

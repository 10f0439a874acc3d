// Stand-in for Crashlytics Answers (Fabric's analytics SDK, not served and with no service to send
// to here): logged events are written to the Android log instead of being uploaded.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
  private static final Answers INSTANCE = new Answers();

  public static Answers getInstance() {
    return INSTANCE;
  }

  public void logContentView(ContentViewEvent event) {
    Log.i("Answers", event.toString());
  }
}

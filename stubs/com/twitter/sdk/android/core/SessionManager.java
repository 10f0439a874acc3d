// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.core;

public final class SessionManager<T> {
  private T activeSession;

  public T getActiveSession() {
    return activeSession;
  }

  public void setActiveSession(T session) {
    activeSession = session;
  }

  public void clearActiveSession() {
    activeSession = null;
  }
}

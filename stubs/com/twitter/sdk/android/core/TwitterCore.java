// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.core;

public final class TwitterCore {
  private static final TwitterCore INSTANCE = new TwitterCore();
  private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

  public static TwitterCore getInstance() {
    return INSTANCE;
  }

  public SessionManager<TwitterSession> getSessionManager() {
    return sessionManager;
  }
}

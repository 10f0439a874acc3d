// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.core;

public final class TwitterSession {
  private final long userId;
  private final String userName;

  public TwitterSession(String userName) {
    this(0, userName);
  }

  public TwitterSession(long userId, String userName) {
    this.userId = userId;
    this.userName = userName;
  }

  public long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }
}

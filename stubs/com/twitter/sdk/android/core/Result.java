// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.core;

public final class Result<T> {
  public final T data;

  public Result(T data) {
    this.data = data;
  }
}

// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.tweetui;

public final class UserTimeline {
  public static final class Builder {
    private String screenName;

    public Builder screenName(String screenName) {
      this.screenName = screenName;
      return this;
    }

    public StandInTweets build() {
      return new StandInTweets("user:" + screenName);
    }
  }
}

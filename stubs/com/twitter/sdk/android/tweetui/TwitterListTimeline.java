// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.tweetui;

public final class TwitterListTimeline {
  public static final class Builder {
    private String slug;
    private String owner;

    public Builder slugWithOwnerScreenName(String slug, String owner) {
      this.slug = slug;
      this.owner = owner;
      return this;
    }

    public StandInTweets build() {
      return new StandInTweets("list:" + owner + "/" + slug);
    }
  }
}

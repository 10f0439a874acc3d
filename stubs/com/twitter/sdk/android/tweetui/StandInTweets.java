// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.models.Tweet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The tweets each timeline is given, by its kind and query ("user:club", "search:#tag" ...). */
public final class StandInTweets implements Timeline<Tweet> {
  private static final Map<String, List<Tweet>> GIVEN = new HashMap<>();
  private final String key;

  StandInTweets(String key) {
    this.key = key;
  }

  public static synchronized void give(String key, List<Tweet> tweets) {
    GIVEN.put(key, new ArrayList<>(tweets));
  }

  public String getKey() {
    return key;
  }

  @Override
  public void next(Long maxPosition, Callback<TimelineResult<Tweet>> callback) {
    List<Tweet> tweets;
    synchronized (StandInTweets.class) {
      tweets = new ArrayList<>(GIVEN.getOrDefault(key, new ArrayList<>()));
    }
    callback.success(new Result<>(new TimelineResult<>(tweets)));
  }
}

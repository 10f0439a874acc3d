// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import java.util.ArrayList;
import java.util.List;

/** Lists a timeline's tweets as plain text rows in the given text style. */
public final class TweetTimelineListAdapter extends BaseAdapter {
  private final Context context;
  private final Timeline<Tweet> timeline;
  private final int styleResId;
  private final List<Tweet> tweets = new ArrayList<>();

  TweetTimelineListAdapter(Context context, Timeline<Tweet> timeline, int styleResId) {
    this.context = context;
    this.timeline = timeline;
    this.styleResId = styleResId;
    refresh(null);
  }

  public void refresh(final Callback<TimelineResult<Tweet>> callback) {
    timeline.next(null, new Callback<TimelineResult<Tweet>>() {
      @Override
      public void success(Result<TimelineResult<Tweet>> result) {
        tweets.clear();
        tweets.addAll(result.data.items);
        notifyDataSetChanged();
        if (callback != null) callback.success(result);
      }

      @Override
      public void failure(TwitterException exception) {
        if (callback != null) callback.failure(exception);
      }
    });
  }

  @Override
  public int getCount() {
    return tweets.size();
  }

  @Override
  public Tweet getItem(int position) {
    return tweets.get(position);
  }

  @Override
  public long getItemId(int position) {
    return tweets.get(position).id;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    if (styleResId != 0) row.setTextAppearance(styleResId);
    row.setText(getItem(position).text);
    return row;
  }

  public static final class Builder {
    private final Context context;
    private Timeline<Tweet> timeline;
    private int styleResId;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTimeline(Timeline<Tweet> timeline) {
      this.timeline = timeline;
      return this;
    }

    public Builder setViewStyle(int styleResId) {
      this.styleResId = styleResId;
      return this;
    }

    /** Likes and retweets go to Twitter, which the stand-in does not reach, so none is made. */
    public Builder setOnActionCallback(Callback<Tweet> callback) {
      return this;
    }

    public TweetTimelineListAdapter build() {
      return new TweetTimelineListAdapter(context, timeline, styleResId);
    }
  }
}

// Stand-in for Twitter Kit (not served by any registry; a sign-in service and Twitter's API are not
// rebuilt here): no one is signed in unless a test sets a session, and timelines show the tweets
// they are given (StandInTweets).
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import com.twitter.sdk.android.core.TwitterSession;

/** The tweet composer: a text field for the signed-in user's tweet (nothing is posted). */
public class ComposerActivity extends Activity {
  public static final String EXTRA_USER = "user";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EditText text = new EditText(this);
    text.setHint("@" + getIntent().getStringExtra(EXTRA_USER));
    setContentView(text);
  }

  public static final class Builder {
    private final Context context;
    private TwitterSession session;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder session(TwitterSession session) {
      this.session = session;
      return this;
    }

    public Intent createIntent() {
      return new Intent(context, ComposerActivity.class).putExtra(EXTRA_USER, session.getUserName());
    }
  }
}

/*
 * Builds a TwitterFragment with its arguments in a Bundle and reads them back into the fragment
 * later. The constructor stores the required timeline type under "type", withQuery optionally adds
 * "query", and build attaches the bundle to a new fragment. injectArguments is the reverse step
 * and throws when the bundle or the type is missing.
 */
package com.cysanix.football.ui.social.fragment;

import android.os.Bundle;

import com.cysanix.football.ui.social.view.SocialFragmentPagerAdapter;

public final class SocialFragmentBuilder {
  private final Bundle args = new Bundle();

  public SocialFragmentBuilder(SocialFragmentPagerAdapter.TimeLineType type) {
    args.putSerializable("type", type);
  }

  /** Copies the builder's arguments back into the fragment's fields. */
  public static final void injectArguments(TwitterFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The query is optional; when it is absent, setQuery is not called and the fragment keeps its
    // current query.
    if (args != null && args.containsKey("query")) {
      fragment.setQuery(args.getString("query"));
    }
    // Checked after the query, so a bundle without a type fails even when a query was set.
    if (!args.containsKey("type")) {
      throw new IllegalStateException("required argument type is not set");
    }
    // Cast back to TimeLineType, the type the constructor stored with putSerializable.
    fragment.type = (com.cysanix.football.ui.social.view.SocialFragmentPagerAdapter.TimeLineType) args.getSerializable("type");
  }

  public SocialFragmentBuilder withQuery(String query) {
    args.putString("query", query);
    return this;
  }

  public TwitterFragment build() {
    TwitterFragment fragment_ = new TwitterFragment();
    fragment_.setArguments(args);
    return fragment_;
  }
}

/*
 * Declares the video item binding: seven bindable values (title, subtitle and thumbnail URL
 * strings, three nullable Boolean flags and a VideoItemListener) in protected fields with abstract
 * setters, plus the public rootLayout view passed in by the subclass. No inflate helpers are
 * declared, so instances are created elsewhere.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.videos.view.VideoItemListener;

public abstract class VideoBinding extends ViewDataBinding {
  protected String mSubtitle;

  protected String mTitle;

  protected String mThumbnailUrl;

  protected Boolean mFeatured;

  protected Boolean mSelected;

  protected Boolean mLive;

  protected VideoItemListener mHandler;

  public final LinearLayout rootLayout;

  protected VideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setThumbnailUrl(String thumbnailUrl);

  public abstract void setFeatured(Boolean featured);

  public abstract void setSelected(Boolean selected);

  public abstract void setLive(Boolean live);

  public abstract void setHandler(VideoItemListener handler);

}

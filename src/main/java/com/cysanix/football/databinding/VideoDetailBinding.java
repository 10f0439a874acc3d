/*
 * Abstract binding for a video detail screen. It holds final references to the app bar, collapsing
 * toolbar, header layout and image, toolbar, player container, thumbnail, ExoPlayer view and play
 * button, all set once in the constructor. It also declares setters, which a subclass must
 * implement, for a video, a title and four Boolean flags. Of those values, only isPlaying can be
 * read back here.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cysanix.football.data.videos.model.Video;

public abstract class VideoDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RelativeLayout headerLayout;

  public final ImageView headerImage;

  public final Toolbar toolbar;

  public final FrameLayout playerContainer;

  public final ImageView thumbnail;

  public final SimpleExoPlayerView exoPlayerView;

  public final ImageView playButton;

  protected Video video;

  protected String title;

  /**
   * The four flags are boxed Booleans, so each can be null as well as true or false.
   */
  protected Boolean isLive;

  protected Boolean isMuted;

  protected Boolean showControls;

  protected Boolean isPlaying;

  protected VideoDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout headerLayout, ImageView headerImage, Toolbar toolbar,
      FrameLayout playerContainer, ImageView thumbnail, SimpleExoPlayerView exoPlayerView,
      ImageView playButton) {
    // The view references are stored only after the base constructor runs; none of the variable
    // fields is set here.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.playerContainer = playerContainer;
    this.thumbnail = thumbnail;
    this.exoPlayerView = exoPlayerView;
    this.playButton = playButton;
  }

  public abstract void setVideo(Video video);

  public abstract void setTitle(String title);

  public abstract void setIsLive(Boolean isLive);

  /**
   * Returns the stored value as is, so it is null until assigned, and unboxing that null to
   * boolean throws NullPointerException.
   */
  public Boolean getIsPlaying() {
    return isPlaying;
  }

  public abstract void setIsMuted(Boolean isMuted);

  public abstract void setShowControls(Boolean showControls);

  public abstract void setIsPlaying(Boolean isPlaying);
}

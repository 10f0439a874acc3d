/*
 * Holds the views of the Garlavo video player screen and the values its layout expressions read:
 * the video, the hosting activity, the title, the description and two display flags. The
 * constructor only stores the views it is handed. The abstract setters leave it to a concrete
 * subclass how a new value reaches the views. The getters hand back whatever sits in the protected
 * fields at that moment.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cysanix.football.data.videos.model.GarlavoVideo;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity;
import com.garlavo.media.control.impl.CommonVideoView;

public abstract class ActivityGarlavoVideoBinding extends ViewDataBinding {

  // fields
  public final AppBarLayout appBar;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final TextView titleView;
  public final RelativeLayout controlsLayout;
  public final ImageView posterImage;
  public final CoordinatorLayout snackbarCoordinator;
  public final ImageView playIcon;
  public final TextView dateView;
  public final Toolbar toolbar;
  public final FrameLayout playerContainer;
  // variables
  protected String title;
  protected String description;
  protected GarlavoVideo video;
  /**
   * Boxed, so it is null until a value is stored; unboxing getShowControls or getPlaying into a
   * boolean before then throws a NullPointerException.
   */
  protected Boolean showControls;
  protected Boolean isPlaying;
  protected GarlavoVideoActivity activity;
  public final ImageView closeButton;
  public final CommonVideoView videoView;
  public final View shadowView;
  public final ImageView logoImage;

  // methods

  protected ActivityGarlavoVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , AppBarLayout appBar
      , CollapsingToolbarLayout collapsingToolbar
      , TextView titleView
      , RelativeLayout controlsLayout
      , ImageView posterImage
      , CoordinatorLayout snackbarCoordinator
      , ImageView playIcon
      , TextView dateView
      , Toolbar toolbar
      , FrameLayout playerContainer
      , ImageView closeButton
      , CommonVideoView videoView
      , View shadowView
      , ImageView logoImage
  ) {
    // Callers must pass the views in the order of the parameter list, not the order the fields are
    // declared in. posterImage, playIcon, closeButton and logoImage are all ImageView, so swapping
    // any two of them still compiles and leaves each field pointing at the wrong view.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleView = titleView;
    this.controlsLayout = controlsLayout;
    this.posterImage = posterImage;
    this.snackbarCoordinator = snackbarCoordinator;
    this.playIcon = playIcon;
    this.dateView = dateView;
    this.toolbar = toolbar;
    this.playerContainer = playerContainer;
    this.closeButton = closeButton;
    this.videoView = videoView;
    this.shadowView = shadowView;
    this.logoImage = logoImage;
  }

  /**
   * Abstract, so the subclass decides what setting a video refreshes; nothing in this class stores
   * it in the video field.
   */
  public abstract void setVideo(GarlavoVideo video);

  public abstract void setActivity(GarlavoVideoActivity activity);

  public abstract void setTitle(String title);

  public abstract void setShowControls(Boolean showControls);

  public abstract void setDescription(String description);

  public abstract void setPlaying(Boolean playing);

    public GarlavoVideoActivity getActivity() {
        return activity;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getShowControls() {
        return showControls;
    }

    public String getTitle() {
        return title;
    }

    public GarlavoVideo getVideo() {
        return video;
    }

  /**
   * Backed by isPlaying while the setter is setPlaying, so this getter and setter pair together as
   * the property playing.
   */
  public Boolean getPlaying() {
    return isPlaying;
  }
}

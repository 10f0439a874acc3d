/*
 * Declares the abstract base of the club header binding: it holds final references to the header's
 * views (app bar, collapsing toolbar, images, frames, follow button, share icon, title, toolbar
 * and info container) and protected fields for the values bound to them. The constructor receives
 * views that are already looked up and hands the component, root view and field count to
 * ViewDataBinding. Reads go through the concrete getters, while every setter is abstract, so a
 * subclass decides how each value is stored and pushed to the views.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cysanix.football.data.club.model.Club;
import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.squad.model.Player;
import com.cysanix.football.ui.main.view.HeaderPresenter;

public abstract class ClubHeaderBinding extends ViewDataBinding {

    /**
     * Each view reference is final and set once in the constructor, so it stays the same for the
     * binding's lifetime.
     */
    public final AppBarLayout appBar;
    public final ImageView backgroundImage;
    public final ImageView clubLogo;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView playerImage;
    public final FrameLayout bannerFrame;
    public final FrameLayout contentFrame;
    public final Button followButton;
    public final ImageView shareIcon;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final LinearLayout infoContainer;
    /**
     * Bound values start at Java defaults (null or false) and are protected so subclass setters
     * can write them; the getters below return them as stored.
     */
    protected HeaderPresenter presenter;
    protected String subtitle;
    protected Integer count;
    protected Match match;
    protected Club club;
    protected Player player;
    protected Drawable defaultImage;
    protected Drawable headerImage;
    protected boolean followed;
    protected String subtitle2;
    protected boolean hideStatus;
    protected boolean hideLogo;

    /**
     * The third argument goes to ViewDataBinding as its count of locally observed fields; the view
     * arguments are stored in the fields of the same name in the order given.
     */
    protected ClubHeaderBinding(DataBindingComponent component, View view, int count, AppBarLayout appBar, ImageView backgroundImage, ImageView clubLogo, CollapsingToolbarLayout collapsingToolbar, ImageView playerImage, FrameLayout bannerFrame, FrameLayout contentFrame, Button followButton, ImageView shareIcon, TextView titleText, Toolbar toolbar, LinearLayout infoContainer) {
        super(component, view, count);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.clubLogo = clubLogo;
        this.collapsingToolbar = collapsingToolbar;
        this.playerImage = playerImage;
        this.bannerFrame = bannerFrame;
        this.contentFrame = contentFrame;
        this.followButton = followButton;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.infoContainer = infoContainer;
    }

    public abstract void setHeaderImage(Drawable HeaderImage);

    /**
     * Returns the boxed value, which is null until a subclass stores one, so callers must not
     * unbox it blindly.
     */
    public Integer getCount() {
        return this.count;
    }

    public Match getMatch() {
        return this.match;
    }

    public Club getClub() {
        return this.club;
    }

    public Player getPlayer() {
        return this.player;
    }

    public Drawable getHeaderImage() {
        return this.headerImage;
    }

    public abstract void setClub(Club Club);

    public abstract void setMatch(Match Match);

    public abstract void setPlayer(Player Player);

    public String getSubtitle() {
        return subtitle;
    }

    public Drawable getDefaultImage() {
        return defaultImage;
    }

    public boolean getHideStatus() {
        return hideStatus;
    }

    public boolean getFollowed() {
        return followed;
    }

    /**
     * Reads the same field as getFollowed, so both accessors always agree.
     */
    public boolean isFollowed() {
        return this.followed;
    }

    public abstract void setPresenter(HeaderPresenter Presenter);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setFollowed(boolean Followed);

    public abstract void setDefaultImage(Drawable DefaultImage);

    public abstract void setCount(Integer Count);

    public abstract void setHideStatus(boolean HideStatus);

    public abstract void setHideLogo(boolean HideLogo);
}

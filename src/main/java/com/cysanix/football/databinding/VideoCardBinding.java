/*
 * Binds one video card: a presenter, a loading flag and a video are set as variables, and
 * executeBindings fills the thumbnail, title, date and card background colour and shows or hides
 * the floating action button. Changed inputs are tracked in a bitmask (1 presenter, 2 loading, 4
 * video, 8 full refresh), and each group of views is rebound only when one of its bits is set.
 * Three PositionClickListeners with ids 1, 2 and 3 route taps on the card, the overflow icon and
 * the button into onItemClick, which calls the matching presenter method with the current video.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.data.videos.model.Video;
import com.cysanix.football.ui.common.view.binding.BindingAdapters;
import com.cysanix.football.ui.videos.view.VideoDelegate;
import com.cysanix.football.listeners.PositionClickListener;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class VideoCardBinding extends LayoutVideoBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container;
    private final CardView cardView;
    private final ImageView thumbnail;
    private final ImageView overflowButton;
    private final TextView titleText;
    private final TextView dateText;
    private final View.OnClickListener overflowClickListener;
    private final View.OnClickListener fabClickListener;
    private final View.OnClickListener cardClickListener;
    private long dirtyFlags = -1L;

    public VideoCardBinding(DataBindingComponent component, View view) {
        // Seven views are mapped; element 6 is the floating action button passed up to the
        // superclass, and the rest are kept here.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private VideoCardBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FloatingActionButton) objects[6]);
        this.fab.setTag(null);
        this.container = (FrameLayout) objects[0];
        this.container.setTag(null);
        this.cardView = (CardView) objects[1];
        this.cardView.setTag(null);
        this.thumbnail = (ImageView) objects[2];
        this.thumbnail.setTag(null);
        this.overflowButton = (ImageView) objects[3];
        this.overflowButton.setTag(null);
        this.titleText = (TextView) objects[4];
        this.titleText.setTag(null);
        this.dateText = (TextView) objects[5];
        this.dateText.setTag(null);
        setRootTag(view);
        // These ids must match the cases in onItemClick: 1 card, 2 overflow, 3 button.
        this.overflowClickListener = new PositionClickListener(this, 2);
        this.fabClickListener = new PositionClickListener(this, 3);
        this.cardClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches every mask in executeBindings, so the first bind sets listeners,
            // visibility and all card content.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The loading value is unboxed from Boolean, so passing null for id 33 throws a
        // NullPointerException; unknown ids return false.
        if (74 == variableId) {
            setPresenter((VideoDelegate) variable);
        } else if (33 == variableId) {
            setLoading(((Boolean) variable).booleanValue());
        } else if (93 != variableId) {
            return false;
        } else {
            setVideo((Video) variable);
        }
        return true;
    }

    public void setPresenter(VideoDelegate Presenter) {
        // A presenter change sets bit 1, which no mask in executeBindings tests, so no view is
        // redrawn; clicks read the presenter when they happen.
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setVideo(Video Video) {
        this.video = Video;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Executes bindings and invalidations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        String image;
        int color;
        long date = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock lets setters that run during the bind schedule a
            // further rebind.
            this.dirtyFlags = 0L;
        }
        boolean pinned;
        VideoDelegate Presenter = this.presenter;
        boolean loading = this.loading;
        Video Video = this.video;
        if ((dirtyFlags & 12) != 0L) {
            Boolean pinned2;
            if (Video != null) {
                title = Video.getTitle();
                image = Video.getImage();
                // When the video is null the date keeps its initial 0, which is still passed to
                // the date formatter below.
                date = Video.getDate();
                pinned2 = Video.getPinned();
            } else {
                title = null;
                image = null;
                pinned2 = null;
            }
            // A null pinned value is treated as false, so such a video, or no video at all, gets
            // the white background.
            pinned = ViewDataBinding.safeUnbox(pinned2);
            if ((dirtyFlags & 12) != 0) {
                if (pinned) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            CardView cardView = this.cardView;
            int colorRes;
            if (pinned) {
                colorRes = R.color.pinnedVideoColor;
            } else {
                colorRes = com.cysanix.fanscore2.R.color.white;
            }
            // The colour resource is resolved through the card view, which supplies the resources
            // to look it up.
            color = getColorFromResource(cardView, colorRes);
        } else {
            title = null;
            image = null;
            color = 0;
        }
        // The listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 8) != 0L) {
            this.fab.setOnClickListener(this.fabClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            this.overflowButton.setOnClickListener(this.overflowClickListener);
        }
        // Example: setLoading(true) gives flags 2; 2 & 10 is non-zero, so the button's visibility
        // updates, while 2 & 12 and 2 & 8 are zero and leave the card content and listeners alone.
        if ((dirtyFlags & 10) != 0L) {
            this.fab.setVisibility(BindingAdapters.toVisibility(loading));
        }
        // Runs when the video changed or on a full refresh, updating colour, image, title and date
        // together.
        if ((dirtyFlags & 12) != 0L) {
            this.cardView.setCardBackgroundColor(color);
            ImageViewBindingAdapter.loadImageWithPlaceholderColor(this.thumbnail, image, "material_grey_200");
            TextViewBindingAdapter.setText(this.titleText, title);
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.dMMMMyyyy(this.dateText, Long.valueOf(date));
        }
    }

    public final void onItemClick(int parent, View view) {
        VideoDelegate Presenter;
        // Each case reads the presenter and video at tap time; without a presenter the tap is
        // ignored, and unknown ids fall to default and do nothing.
        switch (parent) {
            case 1:
                Presenter = this.presenter;
                Video Video = this.video;
                if ((Presenter != null ? 1 : 0) != 0) {
                    Presenter.onVideoClicked(Video);
                    return;
                }
                return;
            case 2:
                Presenter = this.presenter;
                Video = this.video;
                if ((Presenter != null ? 1 : 0) != 0) {
                    Presenter.onOverflowClicked(Video);
                    return;
                }
                return;
            case 3:
                Presenter = this.presenter;
                Video = this.video;
                if ((Presenter != null ? 1 : 0) != 0) {
                    Presenter.onFabClicked(Video);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so there is never a field change to react
        // to.
        return false;
    }
}

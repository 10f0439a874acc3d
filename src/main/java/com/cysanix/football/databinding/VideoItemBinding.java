/*
 * Binds a video list item. It turns the title, subtitle, featured and selected values into view
 * visibilities and an audio icon, and routes taps on two containers to a VideoItemListener. Each
 * setter stores its value, sets one dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes the bits under the object lock, recomputes only the outputs whose
 * inputs changed, and writes them to the views. Bit 0x80, set by invalidateAll, is part of every
 * output mask, so a full invalidation rebinds everything.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cysanix.football.ui.videos.view.VideoItemListener;

import uk.co.tribehive.fli.nottingham.R;

public class VideoItemBinding extends VideoBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon_container has no bound expression. It is collected by id into slot 8 and handed to
        // the superclass constructor, not kept in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 8);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6TitleText;
    private final TextView mboundView7SubtitleText;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: indexes 0 to 7 hold the tagged views this class binds, and index 8 holds
        // icon_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6TitleText = (android.widget.TextView) bindings[6];
        this.mboundView6TitleText.setTag(null);
        this.mboundView7SubtitleText = (android.widget.TextView) bindings[7];
        this.mboundView7SubtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        mCallback17 = new com.cysanix.football.listeners.PositionClickListener(this, 2);
        // Sets 0x80 so that the first executeBindings fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet each output mask includes it, so every block in
                // executeBindings runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id calls its setter, which casts the value; a value of the wrong type throws
        // ClassCastException. An unknown id returns false, telling the caller the variable was not
        // taken.
        if (74 == variableId) {
            setHandler((com.cysanix.football.ui.videos.view.VideoItemListener) variable);
        }
        else if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setFeatured((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setLive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.cysanix.football.ui.videos.view.VideoItemListener Handler) {
        // Bit 0x1 is not tested by any block in executeBindings; the handler is used only when a
        // tap arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 drives only the audio icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 feeds both the title container and the empty/content pair.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x8 feeds both the subtitle container and the empty/content pair.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setFeatured(java.lang.Boolean Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            // Bit 0x10 affects only the visibility of the two text views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setThumbnailUrl(java.lang.String ThumbnailUrl) {
        // No view uses thumbnailUrl; only the source-1 tap reads it.
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLive(java.lang.Boolean Live) {
        // No view uses live; both tap sources pass it to playMedia.
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping to 0 under the lock lets a setter call made during binding queue a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VideoItemListener handler = mHandler;
        java.lang.Boolean selected = mSelected;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        Drawable audioDrawable = null;
        java.lang.Boolean featured = mFeatured;
        java.lang.String thumbnailUrl = mThumbnailUrl;
        java.lang.Boolean live = mLive;
        boolean titleIsNull = false;
        boolean titleIsNotNull = false;
        boolean subtitleIsNotNull = false;
        int featuredVisibility = 0;
        boolean subtitleIsNotEmpty = false;
        boolean titleIsNotEmpty = false;
        boolean titleIsEmpty = false;
        boolean titleIsNullOrEmpty = false;
        int subtitleVisibility = 0;
        int titleVisibility = 0;
        boolean subtitleIsNull = false;
        boolean subtitleIsNullOrEmpty = false;
        int emptyVisibility = 0;
        int contentVisibility = 0;

        // 0x82 is selected (0x2) plus invalidateAll (0x80). A null selected unboxes to false,
        // which shows live_audio.
        if ((dirtyFlags & 0x82L) != 0) {
                // read selected.booleanValue()
                boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            // The branch bits set here and in later blocks record which side of a condition was
            // taken. Later blocks test them, so a string method is called only on a value that was
            // checked non-null.
            if ((dirtyFlags & 0x82L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read selected ? @drawable/live_audio_active : @drawable/live_audio
                audioDrawable = selectedValue ? getDrawableFromResource(mboundView5, R.drawable.live_audio_active) : getDrawableFromResource(mboundView5, R.drawable.live_audio);
        }
        // 0x8c is title (0x4), subtitle (0x8) and invalidateAll (0x80). The title null check runs
        // when either text changes, because the empty/content pair depends on both.
        if ((dirtyFlags & 0x8cL) != 0) {
                // read title == null
                titleIsNull = title == null;
            if ((dirtyFlags & 0x8cL) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The narrower 0x84 mask, title plus invalidateAll, serves only the title container.
            if ((dirtyFlags & 0x84L) != 0) {
                    // read title != null
                    titleIsNotNull = title != null;
                if ((dirtyFlags & 0x84L) != 0) {
                    if(titleIsNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read subtitle != null
                subtitleIsNotNull = subtitle != null;
            if ((dirtyFlags & 0x88L) != 0) {
                if(subtitleIsNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Featured hides both text views: true gives GONE, while false or null gives VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {
                // read featured.booleanValue()
                boolean featuredValue = ViewDataBinding.safeUnbox(featured);
            if ((dirtyFlags & 0x90L) != 0) {
                if(featuredValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read featured ? View.GONE : View.VISIBLE
                featuredVisibility = featuredValue ? View.GONE : View.VISIBLE;
        }
        // 0x200000 is set only for a non-null subtitle, so isEmpty is never called on null here.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read subtitle != "" (subtitle is not null here)
                subtitleIsNotEmpty = !subtitle.isEmpty();
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read title != "" (title is not null here)
                titleIsNotEmpty = !title.isEmpty();
        }
        // 0x40000 marks a non-null title and guards title.isEmpty().
        if ((dirtyFlags & 0x40000L) != 0) {
                // read title == "" (title is not null here)
                titleIsEmpty = title.isEmpty();
        }
        // Example: a null title gives true without reading titleIsEmpty; title "" gives true
        // through titleIsEmpty; title "Goal" gives false.
        if ((dirtyFlags & 0x8cL) != 0) {
                // read title == null || title == ""
                titleIsNullOrEmpty = titleIsNull ? true : titleIsEmpty;
            if ((dirtyFlags & 0x8cL) != 0) {
                if(titleIsNullOrEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read subtitle != null && subtitle != ""
                subtitleIsNotEmpty = subtitleIsNotNull ? subtitleIsNotEmpty : false;
            if ((dirtyFlags & 0x88L) != 0) {
                if(subtitleIsNotEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                subtitleVisibility = subtitleIsNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read title != null && title != ""
                titleIsNotEmpty = titleIsNotNull ? titleIsNotEmpty : false;
            if ((dirtyFlags & 0x84L) != 0) {
                if(titleIsNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                titleVisibility = titleIsNotEmpty ? View.VISIBLE : View.GONE;
        }
        // 0x800000 is set only when the title is null or empty, so the subtitle is examined for
        // the empty state only in that case.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read subtitle == null
                subtitleIsNull = subtitle == null;
            if ((dirtyFlags & 0x800000L) != 0) {
                if(subtitleIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x1000 marks a non-null subtitle under a missing title, so isEmpty is called only on a
        // non-null value.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read subtitle == "" (subtitle is not null here)
                subtitleIsNullOrEmpty = subtitle.isEmpty();
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // read subtitle == null || subtitle == ""
                if (subtitleIsNull) {
                    subtitleIsNullOrEmpty = true;
                }
        }
        else {
                // When the title has text, the subtitle is not read: the flag is forced to false
                // so that the content view shows.
                subtitleIsNullOrEmpty = false;
        }
        // From here, subtitleIsNullOrEmpty holds whether both title and subtitle are missing.
        // Example: title "" with a null subtitle sets 0x40000, makes titleIsNullOrEmpty true, sets
        // 0x800000, and finds subtitleIsNull true, which gives emptyVisibility VISIBLE and
        // contentVisibility GONE. Title "Goal" gives GONE and VISIBLE.
        if ((dirtyFlags & 0x8cL) != 0) {
                // both title and subtitle are missing
                subtitleIsNullOrEmpty = titleIsNullOrEmpty ? subtitleIsNullOrEmpty : false;
            if ((dirtyFlags & 0x8cL) != 0) {
                if(subtitleIsNullOrEmpty) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000000L;
                }
            }

                emptyVisibility = subtitleIsNullOrEmpty ? View.VISIBLE : View.GONE;
                contentVisibility = subtitleIsNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x8cL) != 0) {
            // mboundView1 and mboundView2 take opposite values, so exactly one of them is VISIBLE
            // after this block.
            this.mboundView1.setVisibility(emptyVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners are attached only on a full invalidation. They never need replacing,
            // because each tap reads the current fields itself.
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // mboundView3 carries tap source 1, which passes the subtitle to playMedia, so it is
            // hidden when there is no subtitle.
            this.mboundView3.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // mboundView4 carries tap source 2, which passes the title, so it shows only when the
            // title is non-empty.
            this.mboundView4.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, audioDrawable);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView6TitleText.setVisibility(featuredVisibility);
            this.mboundView7SubtitleText.setVisibility(featuredVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View instanceView) {
            // Fields are read when the click happens, so the latest values apply without waiting
            // for a rebind. A null live, or a null selected for source 2, is read as false.
            switch(sourceId) {
                // Source 1 passes the subtitle and thumbnailUrl, with false as the third argument.
                // With a null handler, the tap does nothing.
                case 1: {
                    // localize variables for thread safety
                    VideoItemListener handler = mHandler;
                    java.lang.Boolean live = mLive;
                    java.lang.String subtitle = mSubtitle;
                    java.lang.String thumbnailUrl = mThumbnailUrl;
                    if (handler != null) {
                        handler.playMedia(subtitle, thumbnailUrl, false, ViewDataBinding.safeUnbox(live));
                    }
                    break;
                }
                // Source 2 toggles. While selected, it only calls stopAudio; otherwise it passes
                // the title, an empty second argument and true. This method never changes
                // selection, so the icon changes only when setSelected is called.
                case 2: {
                    // localize variables for thread safety
                    java.lang.Boolean selected = mSelected;
                    VideoItemListener handler = mHandler;
                    java.lang.String title = mTitle;
                    java.lang.Boolean live = mLive;
                    if (ViewDataBinding.safeUnbox(selected)) {
                        if (handler != null) {
                            handler.stopAudio();
                        }
                        break;
                    }
                    if (handler != null) {
                        handler.playMedia(title, "", true, ViewDataBinding.safeUnbox(live));
                    }
                    break;
                }
                default:
                    break;
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): selected
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): featured
        flag 5 (0x20L): thumbnailUrl
        flag 6 (0x40L): live
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}

/*
 * Wraps an included live-video card in a LinearLayout inside a NestedScrollView root and relays
 * seven variables to it. Each setter stores its value, sets its own dirty bit, notifies observers
 * and requests a rebind, and setVariable maps ids to those setters. executeBindings takes and
 * clears the flags and forwards to the card only the values whose bit, or the full-refresh bit
 * 0x80, is set. It then runs the card's bindings in the same pass, and invalidateAll and
 * hasPendingBindings also reach into the card.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.videos.view.VideoItemListener;

import uk.co.tribehive.fli.nottingham.R;

public class StreamLiveContentBinding extends FragmentStreamLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the scroll view root is 0, the inner layout is 1, and the card include,
        // placed under slot 1, lands in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[]{"layout_live_card"},
            new int[]{2},
            new int[]{R.layout.layout_live_card});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final VideoBinding layoutLiveCard;
    /**
     * Bits: 0x1 video, 0x2 live, 0x4 subtitle, 0x8 headline, 0x10 playing, 0x20 footer, 0x40
     * locked, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public StreamLiveContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StreamLiveContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutLiveCard = (VideoBinding) bindings[2];
        // Links the card to this binding as its containing binding.
        setContainedBinding(this.layoutLiveCard);
        // The root scroll view is the superclass field filled by the super call, and its tag is
        // cleared like the others.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // Passes the refresh on so the card rebinds all of its own views, not only those fed from
        // here.
        layoutLiveCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLiveCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setVideo((VideoItemListener) variable);
        }
        else if (53 == variableId) {
            // setLive and setPlaying take primitive booleans, so a null value from this cast
            // throws NullPointerException on unboxing; setLocked keeps the Boolean and accepts
            // null.
            setLive((Boolean) variable);
        }
        else if (80 == variableId) {
            setSubtitle((String) variable);
        }
        else if (115 == variableId) {
            setHeadline((String) variable);
        }
        else if (69 == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (27 == variableId) {
            setFooter((String) variable);
        }
        else if (17 == variableId) {
            setLocked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideoItemListener video) {
        this.video = video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLive(boolean isLive) {
        this.isLive = isLive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setHeadline(@Nullable String headline) {
        this.headline = headline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable String footer) {
        this.footer = footer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLocked(@Nullable Boolean isLocked) {
        this.isLocked = isLocked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a setter racing with this pass is applied either
            // now or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once, so every value forwarded in this pass comes from the same
        // snapshot.
        com.cysanix.football.ui.videos.view.VideoItemListener video = this.video;
        boolean isLive = this.isLive;
        java.lang.String subtitle = this.subtitle;
        java.lang.String headline = this.headline;
        boolean isPlaying = this.isPlaying;
        java.lang.String footer = this.footer;
        java.lang.Boolean isLocked = this.isLocked;

        // forward each changed variable to the included live card
        if ((dirtyFlags & 0x82L) != 0) {

            // Example: after only setSubtitle, dirtyFlags is 0x4, so only the 0x84 test passes and
            // the card receives just setSubtitle; after invalidateAll, 0x80 passes all seven
            // tests.
            this.layoutLiveCard.setLive(isLive);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.layoutLiveCard.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Names differ across the boundary: footer goes to setThumbnailUrl, isPlaying to
            // setSelected, isLocked to setFeatured, video to setHandler and headline to setTitle.
            this.layoutLiveCard.setThumbnailUrl(footer);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutLiveCard.setSelected(isPlaying);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutLiveCard.setFeatured(isLocked);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.layoutLiveCard.setHandler(video);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutLiveCard.setTitle(headline);
        }
        // Runs the card's pending bindings now, so its views are updated before this pass returns.
        executeBindingsOn(this.layoutLiveCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a thumbnail image and a video view to four variables: a RippleViewExtensionDelegate, an
 * enabled flag, a title and a live flag. Each setter stores its value, ORs in its own dirty bit
 * and requests a rebind. executeBindings then dims the thumbnail when the flag is not enabled and,
 * on a full invalidate, attaches one PositionClickListener. A thumbnail click reaches onItemClick,
 * which picks the delegate's enabled or disabled handler from the current enabled value.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.videos.ripple.view.RippleViewExtensionDelegate;
import com.cysanix.video.stream.ui.StreamSdkVideosView;

import uk.co.tribehive.fli.nottingham.R;

public class RippleAvtvBindingImpl extends FragmentRippleAvtvBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the video view is found by id (index 2); the thumbnail at index 1 and the root at
        // index 0 are located through layout tags.
        sViewsWithIds.put(R.id.videosView, 2);
    }
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 view model, 2 enabled, 4 title, 8 live, 16 full rebind; starting at -1 leaves work
     * pending before the first invalidate.
     */
    private long mDirtyFlags = -1L;

    public RippleAvtvBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RippleAvtvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StreamSdkVideosView) bindings[2]);
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set; because the alpha step tests mask 18, a full rebind also
            // recomputes the thumbnail alpha.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 74, 53, 80 and 17 route to the four setters; any other id returns false, and a value
        // of the wrong type for a matched id throws ClassCastException.
        if (74 == variableId) {
            this.setViewModel((RippleViewExtensionDelegate) variable);
        } else if (53 == variableId) {
            this.setEnabled((Boolean) variable);
        } else if (80 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (17 != variableId) {
                return false;
            }

            this.setLive((Boolean) variable);
        }

        return true;
    }

    @Override
    public void setViewModel(@Nullable RippleViewExtensionDelegate viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // No binding step reads bit 4; the title is only used when onItemClick runs, so this
            // rebind alters no view.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLive(@Nullable Boolean live) {
        this.live = live;
        synchronized (this) {
            // Like the title, the live flag changes no view and is read only at click time.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RippleViewExtensionDelegate viewModel = this.viewModel;
        Boolean enabled = this.enabled;
        String title = this.title;
        Boolean live = this.live;
        // bit 2: enabled changed, bit 16: initial binding
        long dirtyFlagsX = dirtyFlags & 18L;
        float f1AlphaThumbnail = 0.0F;
        boolean viewModelIsEnabled = false;
        if (dirtyFlagsX != 0L) {
            // safeUnbox turns a null enabled into false, so an unset flag dims the thumbnail.
            viewModelIsEnabled = safeUnbox(enabled);
            if ((dirtyFlagsX) != 0L) {
                if (viewModelIsEnabled) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // Example: enabled true gives alpha 1.0, while false or null gives 0.4.
            f1AlphaThumbnail = viewModelIsEnabled?1.0F:0.4F;
        }

        // View.setAlpha exists only from API 11, so older platforms skip the dimming.
        if ((dirtyFlags & 18L) != 0L && getBuildSdkInt() >= 11) {
            this.thumbnail.setAlpha(f1AlphaThumbnail);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Attached only on a full rebind, because the listener object is created once and
            // never replaced.
            this.thumbnail.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        Boolean enabled = this.enabled;
        RippleViewExtensionDelegate viewModel = this.viewModel;
        String title = this.title;
        Boolean live = this.live;
        // Reads the fields at click time, so the latest setter values decide the branch; a null
        // enabled takes the disabled branch.
        if (safeUnbox(enabled)) {
            if((viewModel != null)) {
                viewModel.onEnabledThumbnailClick();
            }
        } else {
            if((viewModel != null)) {
                // Hands over the current title and live value, either of which may be null.
                viewModel.onDisabledThumbnailClick(title, "", true, live);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

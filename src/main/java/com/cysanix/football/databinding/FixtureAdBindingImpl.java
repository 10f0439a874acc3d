/*
 * Binds an advert row whose only behaviour is a click handler: tapping the advert image calls the
 * handler's onAdvertClick. The handler variable sets dirty bit 0x1, but executeBindings tests only
 * bit 0x2, the full-rebind bit. So the click listener is attached once after construction, and the
 * handler is looked up at click time.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fixtures.view.FixtureListener;

import uk.co.tribehive.fli.nottingham.R;

public class FixtureAdBindingImpl extends FixtureAdBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The advert text view has an id but no bound value, so it is found by id into slot 2
        // rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advert_fixtures_text, 2);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public FixtureAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the advert image and 2 the advert text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FixtureAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // adTextView is not touched here because it was found by id rather than by a binding tag.
        this.adImageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 74 is the only variable this layout takes; other ids return false.
        if (74 == variableId) {
            setHandler((FixtureListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(FixtureListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FixtureListener handler = mHandler;

        // For example, after setHandler the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // rebound. The listener already attached will reach the new handler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.adImageView.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // handler
        FixtureListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // If no handler has been set when the image is tapped, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAdvertClick();
        }
    }

    /**
     * The local field count is 0, so no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

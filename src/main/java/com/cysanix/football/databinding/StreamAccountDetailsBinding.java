/*
 * Shows a stream account's subscription status, description, expiry and auto-renew state in four
 * TextViews under a LinearLayout root. setStreamInfo, also reached through setVariable with id 70,
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and, when either bit is set, reads the nested fields
 * with null checks and writes all four views in one step. The expiry text goes through the app's
 * own streamExpiryTimestamp adapter rather than a plain setText.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.login.model.StreamServiceInfo;
import com.cysanix.football.data.login.model.StreamSubscriptionInfo;

public class StreamAccountDetailsBinding extends FragmentStreamAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views: all five slots are views tagged for
        // expressions, which mapBindings finds.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView expiryView;
    @NonNull
    private final TextView autoRenewView;
    /**
     * Bit 0x1 means the stream info changed and 0x2 means a full refresh; the field starts with
     * every bit set until the constructor's invalidateAll makes it 0x2.
     */
    private long mDirtyFlags = -1L;

    public StreamAccountDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StreamAccountDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[1];
        this.statusView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.expiryView = (TextView) bindings[3];
        this.expiryView.setTag(null);
        this.autoRenewView = (TextView) bindings[4];
        this.autoRenewView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (70 == variableId) {
            setStreamInfo((StreamServiceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreamInfo(@Nullable StreamServiceInfo streamInfo) {
        this.streamInfo = streamInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 70 changed, then schedules the rebind.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a setStreamInfo racing with this pass is picked up
        // either now or by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streamInfoSubscriptionInfoAutoRenew = null;
        java.lang.String streamInfoSubscriptionInfoStatus = null;
        java.lang.String streamInfoExpiryDate = null;
        java.lang.String autoRenewOnOff = null;
        boolean isAutoRenewTrue = false;
        java.lang.String streamInfoDescription = null;
        // Read once, so the whole pass uses one model even if setStreamInfo replaces it meanwhile.
        StreamServiceInfo streamInfo = this.streamInfo;
        StreamSubscriptionInfo streamInfoSubscriptionInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves subscription, expiry and description null, and those nulls
                // are still passed to the views rather than skipped.
                if (streamInfo != null) {
                    // read streamInfo.subscriptionInfo
                    streamInfoSubscriptionInfo = streamInfo.getSubscriptionInfo();
                    // read streamInfo.expiryDate
                    streamInfoExpiryDate = streamInfo.getExpiryDate();
                    // read streamInfo.description
                    streamInfoDescription = streamInfo.getDescription();
                }


                // Checked separately because a model may have no subscription info, in which case
                // status and auto-renew stay null.
                if (streamInfoSubscriptionInfo != null) {
                    // read streamInfo.subscriptionInfo.status
                    streamInfoSubscriptionInfoStatus = streamInfoSubscriptionInfo.getStatus();
                    // read streamInfo.subscriptionInfo.autoRenew
                    streamInfoSubscriptionInfoAutoRenew = streamInfoSubscriptionInfo.getAutoRenew();
                }


                // read "true".equals(streamInfo.subscriptionInfo.autoRenew)
                isAutoRenewTrue = "true".equals(streamInfoSubscriptionInfoAutoRenew);
            // Only the exact string "true" counts as on; null, "TRUE" or "false" all give "Off".
            // The branch bit (0x8 for on, 0x4 for off) is recorded in the local copy only, and
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAutoRenewTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isAutoRenewTrue ? "On" : "Off"
                autoRenewOnOff = isAutoRenewTrue ? "On" : "Off";
        }
        // The same 0x3 test gates the writes, so a pass with no change writes nothing: for
        // example, a second executeBindings with dirtyFlags 0 skips all four setters.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, streamInfoSubscriptionInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, streamInfoDescription);
            // The app adapter receives the raw expiry date string, which may be null.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.streamExpiryTimestamp(this.expiryView, streamInfoExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRenewView, autoRenewOnOff);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

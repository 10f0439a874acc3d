/*
 * Binds the stream account info layout to a StreamServiceInfo value. inflate builds
 * R.layout.fragment_stream_account_info through DataBindingUtil, callers pass the info to
 * setStreamInfo, and getStreamInfo reads back the protected field. The binding declares no view
 * fields, so content reaches the screen through that one variable and the root view.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.login.model.StreamServiceInfo;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentStreamAccountInfoBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected StreamServiceInfo streamInfo;

    protected FragmentStreamAccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    //initialize
    @NonNull
    public static FragmentStreamAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStreamAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStreamAccountInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_stream_account_info, root, attachToRoot, bindingComponent);
    }
    /**
     * The concrete binding mapped to the layout supplies the body. Null is accepted, as the
     * annotation states.
     */
    public abstract void setStreamInfo(@Nullable StreamServiceInfo streamInfo);

    @Nullable
    public StreamServiceInfo getStreamInfo() {
        return streamInfo;
    }
}

/*
 * Abstract base for the layout_garlavo_video binding. It holds the video and its delegate for the
 * generated subclass and inflates that layout through DataBindingUtil, which chooses the concrete
 * instance returned. Callers then pass values through setVideo and setDelegate.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.videos.model.GarlavoVideo;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Base type for layout_garlavo_video. setDelegate stores into videoDelegate; there is no field
 * named delegate.
 */
public abstract class GarlavoVideoBinding3 extends ViewDataBinding {

    protected GarlavoVideoBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDelegate(GarlavoVideoViewExtensionDelegate delegate);
    protected GarlavoVideoViewExtensionDelegate videoDelegate;
    public abstract void setVideo(GarlavoVideo video);

    protected GarlavoVideo video;

    /**
     * Uses the app-wide default binding component; the cast relies on the layout being mapped to
     * this binding type.
     */
    public static GarlavoVideoBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GarlavoVideoBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GarlavoVideoBinding3) DataBindingUtil.inflate(inflater, R.layout.layout_garlavo_video, root, attachToRoot, bindingComponent);
    }
}

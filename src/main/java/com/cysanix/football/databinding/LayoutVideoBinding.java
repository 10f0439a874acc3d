/*
 * Base for the binding of layout_video. inflate resolves the layout through DataBindingUtil, which
 * returns the concrete subclass, and casts it to this type. The fab is passed in by the subclass
 * constructor and fixed for the binding's life. The getters only return the protected fields, so
 * they show whatever a subclass's setters have stored there.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.data.videos.model.Video;
import com.cysanix.football.ui.videos.view.VideoDelegate;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Shared base for bindings of layout_video. It exposes the fab and holds the video, presenter and
 * loading variables that subclasses bind.
 */
public abstract class LayoutVideoBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    protected Video video;
    protected VideoDelegate presenter;
    protected boolean loading;

    /**
     * fab is final, so it is set once here and can't be replaced later.
     */
    protected LayoutVideoBinding(DataBindingComponent component, View view, int count, FloatingActionButton fab) {
        super(component, view, count);
        this.fab = fab;
    }

    /**
     * Passes the app's default binding component, which may be null, to the four-argument
     * overload.
     */
    public static LayoutVideoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attach) {
        return inflate(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes layout_video inflates to a LayoutVideoBinding subclass.
     */
    public static LayoutVideoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (LayoutVideoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_video, container, attachToParent, bindingComponent);
    }

    public abstract void setVideo(Video Video);

    public abstract void setPresenter(VideoDelegate Presenter);

    public abstract void setLoading(boolean Loading);

    public Video getVideo() {
        return video;
    }

    public VideoDelegate getPresenter() {
        return presenter;
    }

    /**
     * loading is a primitive, so it reads false until a setter stores a value.
     */
    public boolean getLoading() {
        return loading;
    }
}

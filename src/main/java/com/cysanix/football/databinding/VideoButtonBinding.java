/*
 * Abstract binding whose root is a single button, with a protected video listener field; no setter
 * is declared here, so subclasses supply their own.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.videos.view.VideoItemListener;

public abstract class VideoButtonBinding extends ViewDataBinding {
    public final Button button;

    protected VideoItemListener mVideo;

    protected VideoButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}

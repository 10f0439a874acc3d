/*
 * Inflates R.layout.layout_membership_intro_slide_1 through DataBindingUtil and returns the result
 * typed as this binding. The layout declares no variables, so the class adds nothing beyond the
 * inflate entry points.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class MembershipIntroSlideBinding extends ViewDataBinding {

    protected MembershipIntroSlideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static MembershipIntroSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MembershipIntroSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes the layout produces a binding of this type; any other type makes it
        // throw ClassCastException.
        return (MembershipIntroSlideBinding)DataBindingUtil.inflate(inflater, R.layout.layout_membership_intro_slide_1, root, attachToRoot, bindingComponent);
    }

}

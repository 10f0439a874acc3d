/*
 * Abstract binding for the second membership intro slide layout, which declares no variables. The
 * two inflate methods create it through DataBindingUtil, and the shorter one uses the default
 * binding component.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class MembershipIntroSlide2Binding extends ViewDataBinding {
    protected MembershipIntroSlide2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static MembershipIntroSlide2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil mapping layout_membership_intro_slide_2 to a subclass of
     * this type.
     */
    public static MembershipIntroSlide2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MembershipIntroSlide2Binding) DataBindingUtil.inflate(inflater, R.layout.layout_membership_intro_slide_2, root, attachToRoot, bindingComponent);
    }
}

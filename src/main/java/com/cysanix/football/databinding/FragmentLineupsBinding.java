/*
 * Binds the fragment_lineups layout and exposes its placeholder frame, pager and row of toggles as
 * fields. A presenter and an away-selected flag come in through abstract setters, which a concrete
 * subclass implements to push them into the layout. The getters return whatever sits in the
 * protected fields, so they reflect a setter's value only if that subclass setter also writes the
 * field.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.football.ui.match.lineups.view.LineupsViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentLineupsBinding extends ViewDataBinding {

    public final FrameLayout lineupsPlaceholder;

    public final ViewPager pager;

    public final LinearLayout toggles;

    /**
     * Null until a subclass setter assigns it.
     */
    protected LineupsViewExtensionDelegate presenter;

    /**
     * Starts as false until a subclass setter stores a value, so getAwaySelected returns false
     * before that.
     */
    protected boolean awaySelected;

    protected FragmentLineupsBinding(DataBindingComponent __bindingComponent, View __root, int __localFieldCount, FrameLayout lineupsPlaceholder, ViewPager pager, LinearLayout toggles) {
        super(__bindingComponent, __root, __localFieldCount);
        this.lineupsPlaceholder = lineupsPlaceholder;
        this.pager = pager;
        this.toggles = toggles;
    }

    public abstract void setPresenter(LineupsViewExtensionDelegate presenter);

    public abstract void setAwaySelected(boolean awaySelected);

    public static FragmentLineupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLineupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The type argument names this class, but a layout that maps to a different binding still
        // fails here with a ClassCastException.
        return (FragmentLineupsBinding)DataBindingUtil.<FragmentLineupsBinding>inflate(inflater, R.layout.fragment_lineups, root, attachToRoot, bindingComponent);
    }

    public boolean getAwaySelected() {
        return awaySelected;
    }

    public LineupsViewExtensionDelegate getPresenter() {
        return presenter;
    }
}

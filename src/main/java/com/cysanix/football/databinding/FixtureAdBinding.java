/*
 * Abstract binding for an advert row in the fixtures list. It holds the advert image and text
 * views, plus a protected handler that subclasses set. Both inflate methods load
 * layout_fixtures_ad, and the shorter one fills in the default binding component.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fixtures.view.FixtureListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FixtureAdBinding extends ViewDataBinding {
    public final ImageView adImageView;

    public final TextView adTextView;

    protected FixtureListener mHandler;

    protected FixtureAdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView adImageView, TextView adTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImageView = adImageView;
        this.adTextView = adTextView;
    }

    public abstract void setHandler(FixtureListener handler);

    public static FixtureAdBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Unlike the FAQ and fixture bindings, this one inflates into a given parent, and attachToRoot
     * decides whether the root is added to it. The parent can still supply layout parameters when
     * attachToRoot is false.
     */
    public static FixtureAdBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<FixtureAdBinding>inflate(inflater, R.layout.layout_fixtures_ad, root, attachToRoot, component);
    }
}

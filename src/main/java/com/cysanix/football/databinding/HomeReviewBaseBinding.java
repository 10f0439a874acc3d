/*
 * Abstract binding for a home review card that holds the item, the nullable review answer and the
 * home actions object for subclasses to read. The item and answer setters are left to subclasses
 * so they can mark their own dirty bits; setHomeViewModel only stores its value.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.home.di.HomeActions;
import com.cysanix.football.ui.home.di.HomeItem;

public abstract class HomeReviewBaseBinding extends ViewDataBinding {
    protected HomeItem homeItem;

    protected Boolean reviewAnswer;

    protected HomeReviewBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHomeItem(HomeItem homeItem);

    public abstract void setReviewAnswer(Boolean reviewAnswer);

    protected HomeActions homeViewModel;

    public void setHomeViewModel(HomeActions homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

}

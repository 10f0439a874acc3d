/*
 * Abstract binding for a match layout, holding the Match and HeaderPresenter that a subclass's
 * setters store for its binding pass to read.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.main.view.HeaderPresenter;

public abstract class BaseMatchBinding extends ViewDataBinding {

    protected HeaderPresenter presenter;

    protected Match match;

    protected RemoteConfig listener;

    protected BaseMatchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMatch(Match match);
    public abstract void setPresenter(HeaderPresenter presenter);
}

/*
 * Abstract binding for an FAQ row: it exposes title and subtitle text views and declares setters
 * for four variables (listener, position, title, subtitle) that subclasses implement. The static
 * inflate methods build it from layout_faq, and they use the default component when none is given.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.settings.faq.adapter.FaqItemListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FaqBinding extends ViewDataBinding {
    protected FaqItemListener mItem;

    protected Integer mPosition;

    protected String mSubtitle;

    protected String mTitle;

    public final TextView subtitleView;

    public final TextView titleView;

    protected FaqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView subtitleView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setItem(FaqItemListener item);

    public abstract void setTitle(String title);

    public abstract void setPosition(Integer position);

    public static FaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself. The cast fails if the layout produces another binding type.
     */
    public static FaqBinding inflate(LayoutInflater inflater,
                                     DataBindingComponent component) {
        return (FaqBinding) DataBindingUtil.inflate(inflater, R.layout.layout_faq, null, false, component);
    }
}

/*
 * Abstract binding type for the commentary row layout. It offers static inflate helpers and holds
 * the three protected variables that a concrete binding reads when it rebinds.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.commentary.model.CommentaryEntry;
import com.cysanix.football.ui.match.commentary.view.CommentaryViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class CommentaryRowBinding extends ViewDataBinding {

    public static CommentaryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentaryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates layout_commentary_row through DataBindingUtil and casts the result; a binding
        // of any other type for that layout makes the cast throw ClassCastException.
        return (CommentaryRowBinding)DataBindingUtil.inflate(inflater, R.layout.layout_commentary_row, root, attachToRoot, bindingComponent);
    }
    protected CommentaryRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEntry(CommentaryEntry entry);
    public abstract void setIconResolver(CommentaryViewExtensionDelegate iconResolver);
    public abstract void setHeading(String heading);

    protected CommentaryEntry entry;
    protected String heading;
    protected CommentaryViewExtensionDelegate iconResolver;
}

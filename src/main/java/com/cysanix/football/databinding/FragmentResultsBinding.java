/*
 * Declares the data binding base for the fragment_results layout. It holds the list and the
 * refresh container as final fields, set once in the constructor. Callers get an instance only
 * through the static inflate overloads, which inflate the layout with DataBindingUtil and cast the
 * result to this type.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Abstract binding for fragment_results that exposes the results list and its swipe-refresh
 * container. ResultsBindingImpl supplies the views.
 */
public abstract class FragmentResultsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The two views are assigned after
     * super and never change.
     */
    protected FragmentResultsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView resultsList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsList = resultsList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while the binding generated for fragment_results extends this class;
        // otherwise it throws ClassCastException.
        return (FragmentResultsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_results, root, attachToRoot, component);
    }
}

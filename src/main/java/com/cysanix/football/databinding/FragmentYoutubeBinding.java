/*
 * Declares the abstract binding for fragment_youtube. The inflate methods ask DataBindingUtil for
 * the layout's binding and cast it to this type. The concrete subclass receives the image, list,
 * refresh and title views in its constructor and implements setShowHeader. Callers use the public
 * view fields directly and toggle the header through the showHeader flag.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Abstract binding for the fragment_youtube layout, with header image and title views and a
 * refreshable list.
 */
public abstract class FragmentYoutubeBinding extends ViewDataBinding {

    // fields
    public final ImageView imageView;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;
    // variables
    protected Boolean showHeader;

    // methods

    protected FragmentYoutubeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RecyclerView recycler
            , SwipeRefreshLayout swipeRefresh
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
    }

    /**
     * showHeader is a boxed Boolean, so null is a possible value distinct from false, and how null
     * is shown is left to the subclass.
     */
    public abstract void setShowHeader(Boolean showHeader);

    public static FragmentYoutubeBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so any adapters registered there apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentYoutubeBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on fragment_youtube generating a subclass of this type.
        return (FragmentYoutubeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_youtube, root, attachToRoot, bindingComponent);
    }


}

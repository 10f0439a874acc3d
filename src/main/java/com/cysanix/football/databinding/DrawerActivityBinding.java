/*
 * Declares the typed views of a drawer screen (drawer layout, content frame and navigation view)
 * plus an included club-header binding, all handed in by a subclass constructor. The header
 * binding is attached as a contained binding so that it is bound together with this one.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerActivityBinding extends ViewDataBinding {

	public final ClubHeaderBinding viewModel;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NavigationView navigationView;

    protected DrawerActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , FrameLayout contentFrame
        , NavigationView navigationView
        ,
	 	ClubHeaderBinding viewModel) {
        super(bindingComponent, root, localFieldCount);
		this.viewModel = viewModel;
		// Registers the included header binding with this one so that its pending bindings run
		// when this binding executes; it must follow the field assignment.
		setContainedBinding(this.viewModel);
            this.drawerLayout = drawerLayout;
            this.contentFrame = contentFrame;
            this.navigationView = navigationView;
    }
}

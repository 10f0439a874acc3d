package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysanix.football.data.videos.model.Category;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Abstract binding for the fragment_video layout, with a category variable and a retry button.
 */
public abstract class VideoFragmentBinding extends ViewDataBinding {

  // fields
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
  public final Button retryButton;
  // variables
  protected Category category;

  // methods

  protected VideoFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefresh
      , Button retryButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.retryButton = retryButton;
  }

  public abstract void setCategory(Category category);

  public Category getCategory() {
    // Returns the last category passed to setCategory, or null if none has been set.
    return category;
  }

  public static VideoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast relies on fragment_video generating a subclass of this type.
    return (VideoFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video, root, attachToRoot, bindingComponent);
  }


}

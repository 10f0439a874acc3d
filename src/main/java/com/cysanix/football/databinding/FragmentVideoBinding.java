/*
 * Binds the video list layout to a video Category. inflate builds R.layout.fragment_video through
 * DataBindingUtil, setCategory passes the category to the concrete binding, and getCategory reads
 * the protected field back. The list, its refresh container and a filter button are exposed as
 * final fields for the caller to drive.
 */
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

public abstract class FragmentVideoBinding extends ViewDataBinding {

  // fields
  public final RecyclerView recycler;
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Declared as android.widget.Button, so the view in the layout must be a Button or a subclass of
   * it.
   */
  public final Button videoFilterButton;
  // variables
  protected Category category;

  // methods

  protected FragmentVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView recycler
      , SwipeRefreshLayout swipeRefresh
      , Button videoFilterButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.videoFilterButton = videoFilterButton;
  }

  public abstract void setCategory(Category category);

  /**
   * Null until the subclass has stored a category.
   */
  public Category getCategory() {
    return category;
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentVideoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video, root, attachToRoot, bindingComponent);
  }


}

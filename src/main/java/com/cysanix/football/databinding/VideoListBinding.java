/*
 * Binds the video list's filter button to a Category. Whenever the category changes or a full
 * rebind runs, the button's label is rebuilt from the category heading. Its visibility comes from
 * the has_filter_for_video boolean resource and is applied only on a full rebind. Dirty bit 1
 * marks a new category and bit 2 a full rebind; the constructor's invalidateAll sets bit 2, which
 * also meets the 0x3 test, so the first bind sets both label and visibility.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysanix.football.data.videos.model.Category;

import uk.co.tribehive.fli.nottingham.R;

public class VideoListBinding extends FragmentVideoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    // Only the swipe refresh and the recycler are looked up by id; the filter button in slot 1 and
    // the root in slot 0 are not.
    sViewsWithIds.put(R.id.recycler, 3);
  }
  // views
  private final LinearLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public VideoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[2],
        (Button) bindings[1]);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.videoFilterButton.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only one variable id is handled; any other returns false, and a value that is not a Category
    // throws ClassCastException at the cast.
    switch (variableId) {
      case 117: {
        setCategory((Category) variable);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public void setCategory(Category category) {
    this.category = category;
    synchronized (this) {
      // Bit 1 reruns only the label steps, not the visibility lookup.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variables
    final Category category = this.category;
    String categoryHeading = null;
    // category.getHeading() == null
    boolean categoryHeadingJavaLangObjectNull = false;
    // videoFilterButton.getResources().getBoolean(R.bool.has_filter_for_video)
    boolean retryButtonResourcesGetResourcesGetBooleanInt = false;
    // videoFilterButton.getResources().getString(R.string.video_filter_title, ...)
    String retryButtonResourcesGetResourcesGetStringInt = null;

    // Runs for a new category or a full rebind. A null category leaves the heading null, which is
    // handled the same as a category without a heading.
    if ((dirtyFlags & 0x3L) != 0) {


      if (category != null) {
        categoryHeading = category.getHeading();
      }

      categoryHeadingJavaLangObjectNull = (categoryHeading) == (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (categoryHeadingJavaLangObjectNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {


      // The resource is read only on a full rebind, because no variable can change it.
      retryButtonResourcesGetResourcesGetBooleanInt = videoFilterButton.getResources().getBoolean(R.bool.has_filter_for_video);
      if ((dirtyFlags & 0x2L) != 0) {
        if (retryButtonResourcesGetResourcesGetBooleanInt) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // a category without a heading falls back to the default filter name
      String filterName = categoryHeadingJavaLangObjectNull ? videoFilterButton.getResources().getString(R.string.videos_default_filter) : categoryHeading;
      // Example: a heading of "Highlights" is formatted into video_filter_title; a null category
      // or heading puts the videos_default_filter string there instead.
      retryButtonResourcesGetResourcesGetStringInt = videoFilterButton.getResources().getString(R.string.video_filter_title, filterName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This is androidx's TextViewBindingAdapter, not
      // com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.
      TextViewBindingAdapter.setText(this.videoFilterButton, retryButtonResourcesGetResourcesGetStringInt);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.videoFilterButton.setVisibility(retryButtonResourcesGetResourcesGetBooleanInt ? View.VISIBLE : View.GONE);
    }
  }
}

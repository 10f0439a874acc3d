/*
 * Declares the bindable state of an action view for androidx data binding: text, hint, a
 * visibility flag, an icon as a Drawable or as a resource id, text colour and background
 * resources, and left, right and centre click listeners. Subclasses implement each abstract
 * setter, which decides how the value is stored and when views are rebound.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

  // variables
  protected String text;
  protected boolean visible;
  protected int iconRes;
  protected int textColorRes;
  /**
   * Kept alongside iconRes, so an icon can reach a subclass either as a ready Drawable or as a
   * resource id; how the two are combined depends on the subclass.
   */
  protected Drawable icon;
  protected int backgroundRes;
  protected View.OnClickListener leftClickListener;
  protected View.OnClickListener rightClickListener;
  protected View.OnClickListener centerClickListener;
  protected String hint;

  // methods

  protected ActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setLeftClickListener(View.OnClickListener leftClickListener);

  public abstract void setText(String text);

  public abstract void setVisible(boolean visible);

  public abstract void setRightClickListener(View.OnClickListener rightClickListener);

  public abstract void setHint(String hint);

  public abstract void setCenterClickListener(View.OnClickListener centerClickListener);

  public abstract void setIconRes(int iconRes);

  public abstract void setTextColorRes(int textColorRes);

  public abstract void setBackgroundRes(int backgroundRes);

}

/*
 * Adds a helper-text line under a Material text field and makes helper text and the error line
 * switch each other off. readAttributes loads the helper text and its color from XML. The text is
 * first shown when the EditText child is added. setHelperText stores the text, creates the helper
 * TextView through setHelperTextEnabled when needed, and fades it in or out over 200 ms.
 * setHelperTextEnabled and setErrorEnabled call each other, and turning the error off shows the
 * stored helper text again.
 */
package com.cysanix.football.ui.common.view.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.widget.TextViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.tribehive.fli.nottingham.R;

public class TextInputLayoutWithHelper extends TextInputLayout {

  /**
   * Shared by every instance; gives both the fade-in and the fade-out an ease-in, ease-out curve.
   */
  static final Interpolator interpolator = new FastOutSlowInInterpolator();

  /**
   * True only while helperTextView exists and has been added as a child.
   */
  private boolean helperTextEnabled = false;
  /**
   * Mirrors the last value accepted by setErrorEnabled so that enabling helper text knows whether
   * to switch the error off first.
   */
  private boolean errorEnabled = false;
  /**
   * Kept even while nothing is shown, so that setErrorEnabled(false) can bring it back later.
   */
  private CharSequence helperText;
  private ColorStateList helperTextColor;
  /**
   * Created on enable and set to null on disable, so within this class it is non-null only while
   * helperTextEnabled is true.
   */
  private TextView helperTextView;

  public TextInputLayoutWithHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    // Reads index 1 of the styleable as a color state list and index 0 as text; either is null
    // when the attribute is absent, and the finally block recycles the array even if a read
    // throws.
    TypedArray typedArray =
        getContext().obtainStyledAttributes(
            attrs, com.cysanix.football.R.styleable.CustomTextInputLayout, 0, 0);
    try {
      helperTextColor = typedArray.getColorStateList(1);
      helperText = typedArray.getText(0);
    } finally {
      typedArray.recycle();
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);

    // Once the EditText is attached, getEditText can return it, so showing the XML helper text
    // here lets its padding be copied. The helper TextView added later also passes through this
    // method, but it is not an EditText, so it does not trigger this again.
    if (child instanceof EditText) {
      if (!TextUtils.isEmpty(helperText)) {
        setHelperText(helperText);
      }
    }
  }

  @Override
  public void setHelperTextEnabled(boolean enabled) {
    // Returning early when the state already matches keeps repeated calls from adding a second
    // helper view.
    if (helperTextEnabled == enabled) {
      return;
    }

    // Switching the error off can re-enter this method through setErrorEnabled and setHelperText,
    // which is why the state is checked again below.
    if (enabled && errorEnabled) {
      setErrorEnabled(false);
    }

    // setErrorEnabled(false) may already have enabled the helper text
    if (helperTextEnabled != enabled) {
      if (enabled) {
        helperTextView = new TextView(getContext());
        TextViewCompat.setTextAppearance(helperTextView, R.style.HelperTextAppearance);

        if (helperTextColor != null) {
          helperTextView.setTextColor(helperTextColor);
        }
        helperTextView.setText(helperText);
        helperTextView.setVisibility(VISIBLE);
        // Appended after the existing children, so the helper text follows the input field.
        addView(helperTextView);

        if (helperTextView != null) {
          // Copies the field's start, end and bottom padding so the helper text lines up with the
          // typed text; with no EditText yet, all three are 0.
          final EditText editText = getEditText();
          final int editTextStartPadding = editText != null ? ViewCompat.getPaddingStart(editText) : 0;
          final int editTextEndPadding = editText != null ? ViewCompat.getPaddingEnd(editText) : 0;
          final int editTextBottomPadding = editText != null ? editText.getPaddingBottom() : 0;
          ViewCompat.setPaddingRelative(helperTextView, editTextStartPadding, 0, editTextEndPadding,
              editTextBottomPadding);
        }
      } else {
        removeView(helperTextView);
        helperTextView = null;
      }
      helperTextEnabled = enabled;
    }
  }

  @Override
  public void setHelperText(final CharSequence helperText) {
    this.helperText = helperText;
    if (!helperTextEnabled) {
      // With helper text disabled, empty or null text needs no view, so none is created and only
      // the value is stored.
      if (TextUtils.isEmpty(this.helperText)) {
        return;
      }
      setHelperTextEnabled(true);
    }
    if (!TextUtils.isEmpty(this.helperText)) {
      helperTextView.setText(this.helperText);
      helperTextView.setVisibility(View.VISIBLE);
      // Fades from fully transparent to opaque. The null listener replaces any end listener that
      // an earlier fade-out left on this view's animator, which would otherwise clear the new text
      // and hide the view when it finishes.
      helperTextView.setAlpha(0f);
      ViewCompat.animate(helperTextView)
          .alpha(1f)
          .setDuration(200L)
          .setInterpolator(interpolator)
          .setListener((ViewPropertyAnimatorListener) null)
          .start();
    } else {
      // Fades out only a visible view. When the fade ends, the text is cleared and the view is set
      // to INVISIBLE, which keeps its space in the layout.
      if (helperTextView.getVisibility() == View.VISIBLE) {
        ViewCompat.animate(helperTextView)
            .alpha(0f)
            .setDuration(200L)
            .setInterpolator(interpolator)
            .setListener(new ViewPropertyAnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(View view) {
                ((TextView) view).setText(null);
                view.setVisibility(View.INVISIBLE);
              }
            })
            .start();
      }
    }
    // Sent in both branches so accessibility services learn that the shown text changed.
    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
  }

  @Override
  public void setErrorEnabled(final boolean enabled) {
    if (errorEnabled == enabled) {
      return;
    }
    // Set before the nested calls, so any path that comes back into this method hits the early
    // return instead of looping.
    errorEnabled = enabled;

    if (enabled && helperTextEnabled) {
      setHelperTextEnabled(false);
    }
    super.setErrorEnabled(enabled);

    // For example, after setHelperText("x") and then setErrorEnabled(true), this branch restores
    // "x" when setErrorEnabled(false) is called, re-creating the helper view.
    if (!enabled && !TextUtils.isEmpty(helperText)) {
      setHelperText(helperText);
    }
  }
}

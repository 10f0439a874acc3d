// Stand-in for Google Play services sign-in (Google artifacts are not served; a sign-in service
// is not rebuilt here): no Google account is ever signed in and the client never connects.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The Google sign-in button, a plain button with its word. */
public class SignInButton extends Button {
  public static final int SIZE_WIDE = 1;

  public SignInButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("Google");
  }

  public void setSize(int size) {
  }
}

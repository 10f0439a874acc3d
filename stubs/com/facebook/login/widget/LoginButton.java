// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

/** The Facebook sign-in button: with no Facebook app to sign in with, a click is a cancelled sign-in. */
public class LoginButton extends Button {
  private FacebookCallback<LoginResult> callback;

  public LoginButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("Facebook");
    setOnClickListener(v -> {
      if (callback != null) callback.onCancel();
    });
  }

  public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    this.callback = callback;
  }

  public void setFragment(Fragment fragment) {
  }

  public void setReadPermissions(String... permissions) {
  }
}

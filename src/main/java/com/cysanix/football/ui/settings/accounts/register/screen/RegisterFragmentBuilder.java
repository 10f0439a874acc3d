/*
 * Stores the required openVideos flag in a Bundle and attaches that Bundle to a new
 * AccountSetupFragment. Later, injectArguments reads the flag back and passes it to setOpenVideos,
 * so the key string in both methods must stay the same.
 */
package com.cysanix.football.ui.settings.accounts.register.screen;

import android.os.Bundle;

public final class RegisterFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public RegisterFragmentBuilder(boolean openVideos) {
    super();
    mArguments.putBoolean("openVideos", openVideos);
  }

  public static final void injectArguments(AccountSetupFragment _fragment) {
    Bundle mArguments = _fragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key check is needed because Bundle.getBoolean returns false for a missing key, and that
    // would hide an argument that was never set.
    if (!mArguments.containsKey("openVideos")) {
      throw new IllegalStateException("required argument openVideos is not set");
    }
    _fragment.setOpenVideos((boolean)mArguments.getBoolean("openVideos"));
  }

  public AccountSetupFragment newFragment() {
    AccountSetupFragment _fragment = new AccountSetupFragment();
    _fragment.setArguments(mArguments);
    return _fragment;
  }
}

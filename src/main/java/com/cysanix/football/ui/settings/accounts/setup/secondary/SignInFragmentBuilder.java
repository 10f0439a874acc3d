/*
 * Stores the required openVideos flag in a Bundle and attaches that Bundle to a new
 * SecondaryAccountSetupFragment. Later, injectArguments reads the flag back and passes it to
 * setOpenVideos, so the key string must match in the constructor and in injectArguments.
 */
package com.cysanix.football.ui.settings.accounts.setup.secondary;

import android.os.Bundle;

public final class SignInFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public SignInFragmentBuilder(boolean openVideos) {
    super();
    mArguments.putBoolean("openVideos", openVideos);
  }

  public static final void injectArguments(SecondaryAccountSetupFragment _fragment) {
    Bundle mArguments = _fragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key check is needed because Bundle.getBoolean returns false for an absent key, and that
    // would hide an argument that was never set.
    if (!mArguments.containsKey("openVideos")) {
      throw new IllegalStateException("required argument openVideos is not set");
    }
    _fragment.setOpenVideos((boolean)mArguments.getBoolean("openVideos"));
  }

  public SecondaryAccountSetupFragment newFragment() {
    SecondaryAccountSetupFragment _fragment = new SecondaryAccountSetupFragment();
    _fragment.setArguments(mArguments);
    return _fragment;
  }
}

/*
 * Stores the required openVideos flag in a Bundle and attaches that Bundle to a new
 * PrimaryAccountSetupFragment. Later, injectArguments reads the flag back and passes it to
 * setOpenVideos, so the key string must match in the constructor and in injectArguments.
 */
package com.cysanix.football.ui.settings.accounts.setup;

import android.os.Bundle;

public final class AccountSetupFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public AccountSetupFragmentBuilder(boolean openVideos) {
    super();
    mArguments.putBoolean("openVideos", openVideos);
  }

  public static final void injectArguments(PrimaryAccountSetupFragment _fragment) {
    Bundle mArguments = _fragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key check is needed because Bundle.getBoolean returns false for an absent key, and that
    // would hide an unset argument.
    if (!mArguments.containsKey("openVideos")) {
      throw new IllegalStateException("required argument openVideos is not set");
    }
    _fragment.setOpenVideos((boolean)mArguments.getBoolean("openVideos"));
  }

  public PrimaryAccountSetupFragment newFragment() {
    PrimaryAccountSetupFragment _fragment = new PrimaryAccountSetupFragment();
    _fragment.setArguments(mArguments);
    return _fragment;
  }
}

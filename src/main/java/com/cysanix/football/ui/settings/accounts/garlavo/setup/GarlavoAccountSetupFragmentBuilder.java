/*
 * Packs a required openVideos flag and an optional GarlavoVideo into a Bundle, which build()
 * attaches to a new GarlavoAccountSetupFragment, and injectArguments reads them back into the
 * fragment's setters. Callers construct the builder with the flag, can call withVideo, and then
 * call build().
 */
package com.cysanix.football.ui.settings.accounts.garlavo.setup;

import android.os.Bundle;

import com.cysanix.football.data.videos.model.GarlavoVideo;
import com.cysanix.football.data.videos.model.GarlavoVideoBundler;

public final class GarlavoAccountSetupFragmentBuilder {
  private final Bundle mArguments;

  /**
   * A single static bundler serves every builder and every injectArguments call, and it writes and
   * reads the video under the "video" key.
   */
  private static final GarlavoVideoBundler videoBundler = new GarlavoVideoBundler();

  public GarlavoAccountSetupFragmentBuilder(boolean openVideos) {
    mArguments = new Bundle();
    mArguments.putBoolean("openVideos", openVideos);
  }

  /**
   * Set the argument value for <b><code>video</code></b>
   */

  public GarlavoAccountSetupFragmentBuilder withVideo(GarlavoVideo video) {
    // This flag records that a video was stored, so injectArguments reads the video only when
    // withVideo was called.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.video", true);
    videoBundler.put("video", video, mArguments);
    return this;
  }

  /**
   * Inject the arguments that has been set by {@link GarlavoAccountSetupFragmentBuilder} into the {@link GarlavoAccountSetupFragment}.
   */
  public static final void injectArguments(GarlavoAccountSetupFragment f) {
    Bundle args = f.getArguments();
    // Arguments are null on a fragment that was created without build(), and the method fails here
    // with a clear message.
    if (args == null) {
      throw new IllegalStateException(
          "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // openVideos is checked explicitly because Bundle.getBoolean returns false for a missing key,
    // so a missing flag would otherwise pass silently as false.
    if (!args.containsKey("openVideos")) {
      throw new IllegalStateException("required argument openVideos is not set");
    }
    f.setOpenVideos(args.getBoolean("openVideos"));

    // Without withVideo this flag reads as false, so setVideo is skipped and the fragment's video
    // is left as it was.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.video")) {
      f.setVideo(videoBundler.get("video", args));
    }
  }

  /**
   * Create the {@link GarlavoAccountSetupFragment} instance with the arguments that has been set by {@link GarlavoAccountSetupFragmentBuilder}.
   *
   * @see #injectArguments(GarlavoAccountSetupFragment)
   */
  public GarlavoAccountSetupFragment build() {
    GarlavoAccountSetupFragment fragment = new GarlavoAccountSetupFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

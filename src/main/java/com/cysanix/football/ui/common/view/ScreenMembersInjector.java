/*
 * injectMembers leaves the instance unchanged. The two static methods write BaseActivity's
 * linkedInTokenHandler and rx2Schedulers fields directly, so a caller must invoke them itself, and
 * each call replaces the earlier value.
 */
package com.cysanix.football.ui.common.view;

import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.ui.common.LinkedInTokenHandler;

public final class ScreenMembersInjector implements dagger.MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
    // Members are injected through the static methods below.
  }

  public static void injectLinkedInTokenHandler(BaseActivity instance,
      LinkedInTokenHandler linkedInTokenHandler) {
    instance.linkedInTokenHandler = linkedInTokenHandler;
  }

  public static void injectRx2Schedulers(BaseActivity instance,
      IRx2Schedulers rx2Schedulers) {
    instance.rx2Schedulers = rx2Schedulers;
  }
}

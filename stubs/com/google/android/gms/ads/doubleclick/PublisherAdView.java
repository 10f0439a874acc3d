// Stand-in for Google Mobile Ads' PublisherAdView (Google artifacts are not served; an ad service is
// not rebuilt here): the banner's place in a layout, which never loads an advert.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PublisherAdView extends FrameLayout {
  public PublisherAdView(Context context) {
    super(context);
  }

  public PublisherAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for PercentFrameLayout of androidx.percentlayout (no registry serves it): the news
 * article header frame that fragment_news_article inflates and its binding casts to. The layout
 * sets no percentage sizes, so it lays its children out as a FrameLayout.
 */
public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for br.tiagohm.markdownview.MarkdownView (a markdown-rendering WebView, not served by
// the registry): the news article's body view. The app loads HTML into it through the "html"
// binding adapter, so it is the WebView it extends and nothing more.
package br.tiagohm.markdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {
  public MarkdownView(Context context) {
    super(context);
  }

  public MarkdownView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

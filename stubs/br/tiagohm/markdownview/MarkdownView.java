// Stand-in for MarkdownView (br.tiagohm.markdownview, not served by any registry): the article
// layout's WebView, into which the app loads the article's HTML itself.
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

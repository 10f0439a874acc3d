/*
 * Drives the article screen's views from lifecycle callbacks and presenter results. On create, it
 * binds the events delegate as the layout's actions and asks that delegate to load the article by
 * sourceId. The delegate's result returns through onArticleLoaded, which binds the article and
 * renders its HTML content in the web view. On resume, it posts the news title to the toolbar
 * through the bus, and the web view is resumed and paused with the screen. A failed video load
 * shows a long snackbar.
 */
package com.cysanix.football.ui.news.article.view

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.BaseContext
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentNewsArticleBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.common.view.binding.WebViewBindingAdapter
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class NewsArticleViewExtension @Inject constructor(
        private val context: BaseContext,
        private val rxBus: RxBus,
        private val baseActivity: BaseActivity
) : NewsArticleViewExtensionContract, EventsDelegatingViewExtension<NewsArticleViewExtensionDelegate> {

    lateinit var binding: FragmentNewsArticleBinding

    override var eventsDelegate: NewsArticleViewExtensionDelegate? = null

    lateinit var article: NewsArticle

    override fun onResume() {
        val toolbarUpdate = ToolbarUpdate(false, context.getString(R.string.news_title))
        rxBus.post(toolbarUpdate)

        binding.webview.onResume()
    }

    override fun onPause() {
        binding.webview.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.actions = eventsDelegate
        // When no delegate has been set, the safe call skips loading, so onArticleLoaded is never
        // reached.
        eventsDelegate?.loadArticle(article.sourceId)
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false)
    }

    override fun onArticleLoaded(article: NewsArticle) {
        // Uses the loaded article passed in, not the article field, which holds only what the
        // fragment supplied.
        binding.article = article
        WebViewBindingAdapter.loadHtml(binding.webview, article.content)
    }

    override fun onLoadVideoError() {
        val snackbar = Snackbar.make(binding.root, R.string.video_could_not_load, Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(-1)
        snackbar.show()
    }
}

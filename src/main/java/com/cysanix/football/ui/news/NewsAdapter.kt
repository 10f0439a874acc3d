/*
 * Adapts the presenter's article list to a RecyclerView and acts as each article row's handler.
 * Once showFanScoreBar is called, an extra row at the top holds a FanScore bar, and every article
 * moves down one position. Taps on an article or on its action button are passed to the presenter;
 * a tap on the bar is tracked and opens the FanScore screen.
 */
package com.cysanix.football.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.databinding.LayoutNewsArticleBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.fanscore.view.FanScoreBar
import com.cysanix.football.ui.news.presenter.NewsPresenter
import com.cysanix.fs.bar.ui.view.FanScoreBarView

/**
 * The news list: the stored articles, newest first, under the FanScore bar once its type is
 * known. A row opens its article; its action button shares it.
 */
class NewsAdapter(
    private val presenter: NewsPresenter,
    private val uiNavigator: UINavigator,
    private val baseContext: BaseContext,
    private val trackingService: TrackingService
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NewsArticlePresenter {

    private var fanScoreBarType: FanScoreBar.Type? = null

    /**
     * 1 while the bar shows and 0 otherwise; it is added to the count and subtracted from each
     * article position. For example, with 10 articles and the bar there are 11 rows, and row 3
     * shows article 2.
     */
    private val barOffset get() = if (fanScoreBarType != null) 1 else 0

    fun showFanScoreBar(type: FanScoreBar.Type) {
        fanScoreBarType = type
        notifyDataSetChanged()
    }

    /**
     * The list is read from the presenter on every call, so a change there only shows after a
     * notify here.
     */
    override fun getItemCount() = presenter.getNewsResults().size + barOffset

    override fun getItemViewType(position: Int) = if (position < barOffset) TYPE_BAR else TYPE_ARTICLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BAR) {
            val bar = FanScoreBarView(baseContext)
            bar.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            bar.setOnBarClickListener { onFanScoreBarClicked() }
            BarHolder(bar)
        } else {
            NewsViewHolder(LayoutNewsArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bar row needs no binding here, because its click listener is set once when it is
        // created.
        if (holder is NewsViewHolder) {
            holder.binding.setArticle(presenter.getNewsResults()[position - barOffset])
            holder.binding.setViewModel(this)
            holder.binding.executePendingBindings()
        }
    }

    override fun openArticle(article: NewsArticle) {
        presenter.showNewsArticleScreen(article)
    }

    override fun onArticleActionClick(article: NewsArticle) {
        presenter.shareNewsArticle(article)
    }

    private fun onFanScoreBarClicked() {
        // The event carries the bar's type name as its label.
        trackingService.trackEvent("FanScore Bar", "Click", fanScoreBarType?.name ?: "", null)
        uiNavigator.showFanScoreScreen(false)
    }

    private class BarHolder(bar: FanScoreBarView) : RecyclerView.ViewHolder(bar)

    companion object {
        private const val TYPE_BAR = 0
        private const val TYPE_ARTICLE = 1
    }
}

/*
 * Shares a news article as plain text through the system chooser, with its title as the subject
 * and its URL as the body.
 */
package com.cysanix.football.ui.news2

import android.content.Intent
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.ui.common.view.BaseActivity

class NewsShareService(private val activity: BaseActivity) {

    fun shareNewsArticle(article: NewsArticle) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, article.title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, article.articleUrl)

        // The chooser lets the user pick a target app on each share.
        activity.startActivity(Intent.createChooser(shareIntent, "Share link using"))
    }
}

package com.cysanix.football.ui.home.di

import com.cysanix.football.ui.news.NewsArticlePresenter
import com.cysanix.football.ui.videos.view.VideoDelegate

/**
 * The home screen's section buttons (more news, the club's tweets, more videos) and its latest
 * article's and video's taps.
 */
interface HomeActions : NewsArticlePresenter, VideoDelegate {
    fun onPrimaryButtonClicked()
    fun onSecondaryButtonClicked()
    fun onTertiaryButtonClicked()
}

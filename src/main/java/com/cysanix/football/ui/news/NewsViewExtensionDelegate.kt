/*
 * Events the news view extension raises: article fetches and fan score bar type lookups.
 */
package com.cysanix.football.ui.news

import com.cysanix.football.ui.common.view.EventsDelegate

interface NewsViewExtensionDelegate : EventsDelegate {

    fun getFanScoreBarType()
    fun requestArticles()

}

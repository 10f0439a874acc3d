/*
 * Adds no methods; implementers only take on ScreenMarker's contract.
 */
package com.cysanix.football.ui.news.article.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface NewsArticleScreenContract extends ScreenMarker {
}

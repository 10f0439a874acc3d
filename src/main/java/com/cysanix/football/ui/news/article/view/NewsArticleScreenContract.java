package com.cysanix.football.ui.news.article.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

@kotlin.h(
   a = {1, 1, 13},
   b = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002",
   c = {"Lcom/cysanix/football/ui/news/article/view/NewsArticleScreenContract;", "Lcom/cysanix/football/ui/common/view/ScreenContract;", "app_forestRelease"}
)
public interface NewsArticleScreenContract extends ScreenMarker {
}

/*
 * Interface for the news screen that adds no members to ScreenContract.
 */
package com.cysanix.football.ui.news;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface NewsScreenContract extends ScreenContract {
}

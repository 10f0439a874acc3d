/*
 * Declares the feedback screen contract, adding nothing to ScreenContract.
 */
package com.cysanix.football.ui.settings.feedback;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface FeedbackContract extends ScreenContract {

}

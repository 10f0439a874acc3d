/*
 * Declares the FAQ screen's contract, adding no members to ScreenContract.
 */
package com.cysanix.football.ui.settings.faq.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public interface FaqContract extends ScreenContract {

}

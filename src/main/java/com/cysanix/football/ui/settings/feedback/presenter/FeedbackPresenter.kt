/*
 * Answers the feedback screen's visibility questions and clicks. It uses two e-mail addresses and
 * a flag from resources, and hands the opening of an e-mail or the store page to the navigator.
 * The screen is attached after construction; the tracking name is set on create.
 */
package com.cysanix.football.ui.settings.feedback.presenter

import android.os.Bundle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.feedback.FeedbackContract
import com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate
import uk.co.tribehive.fli.nottingham.R

/**
 * Feedback by e-mail: "contact us" and "send feedback" open an e-mail to the club's addresses
 * (the navigator adds the installation id and the device), "rate the app" opens the store page.
 */
class FeedbackPresenter(
    private val baseActivity: BaseActivity,
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator
) : BasePresenter<FeedbackContract>(), FeedbackViewExtensionDelegate {

    fun attach(screen: FeedbackContract) {
        view = screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Feedback"))
    }

    /**
     * The first main button is hidden when the feedback address resource is empty, so it never
     * opens an e-mail with no recipient.
     */
    override fun isPrimaryButtonVisible(): Boolean = feedbackAddress().isNotEmpty()

    /**
     * A bool resource switches the rate-the-app button on or off.
     */
    override fun isSecondaryButtonVisible(): Boolean = baseActivity.resources.getBoolean(R.bool.feedback_rate_app_enabled)

    /**
     * The top button uses the contact address, not the feedback address.
     */
    override fun onTopButtonClicked() {
        uiNavigator.showFeedbackEmail(baseActivity.getString(R.string.feedback_contact_email_address))
    }

    override fun onMainFirstButtonClicked() {
        uiNavigator.showFeedbackEmail(feedbackAddress())
    }

    override fun onMainSecondButtonClicked() {
        uiNavigator.showPlayStorePage()
    }

    /**
     * Read fresh from resources at each call.
     */
    private fun feedbackAddress(): String = baseActivity.getString(R.string.feedback_email_address)
}

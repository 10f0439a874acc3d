/*
 * Manages the view side of the feedback screen. It keeps the fragment's binding, binds the events
 * delegate as the view model, and posts a toolbar update with the feedback title on each resume.
 */
package com.cysanix.football.ui.settings.feedback

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentFeedbackBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

class FeedbackViewExtension(
        private var context: BaseContext,
        private val rxBus: RxBus
) : EventsDelegatingViewExtension<FeedbackViewExtensionDelegate> {

    override var eventsDelegate: FeedbackViewExtensionDelegate? = null
    private var binding: FragmentFeedbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Does nothing if setViews has not run, and binds null if no delegate is set, so both must
        // be set first.
        binding?.feedbackViewModel = eventsDelegate
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.feedback_title)))
    }

    fun setViews(binding: FragmentFeedbackBinding) {
        this.binding = binding
    }
}

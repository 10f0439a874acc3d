/*
 * Connects the FAQ screen to app-wide services: it records the screen for tracking once on
 * creation and, on every resume, posts a toolbar update with the localized FAQ title over the
 * event bus.
 */
package com.cysanix.football.ui.settings.faq.view

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.rxbus.RxBus
import javax.inject.Inject
import uk.co.tribehive.fli.nottingham.R

class FaqViewExtension @Inject constructor(private var context: BaseContext,
                       private val rxBus: RxBus,
                       private val trackingService: TrackingService) :
        ViewExtension {

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("FAQs"))
    }

    override fun onResume() {
        // Because this runs on each resume, the title is posted again whenever the screen returns
        // to the foreground.
        val title = context.getString(R.string.faqs_title)
        rxBus.post(ToolbarUpdate(false, title))
    }
}

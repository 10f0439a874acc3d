/*
 * Connects the preferences screen's switches to a delegate and updates the toolbar on resume.
 * setViews must run after eventsDelegate is assigned. It stores the delegate as the binding's
 * viewModel and registers one listener per switch, and each listener forwards the new checked
 * state to the delegate.
 */
package com.cysanix.football.ui.settings.preferences.view

import com.cysanix.football.BaseContext
import com.cysanix.football.data.notifications.NotificationPreference
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentPreferencesBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class PreferencesViewExtension @Inject constructor(
    private val context: BaseContext,
    private val rxBus: RxBus
): EventsDelegatingViewExtension<PreferencesViewExtensionDelegate>, PreferencesViewExtensionContract {

    /**
     * Left null until the owner assigns it, and while null every switch listener below does
     * nothing.
     */
    override var eventsDelegate: PreferencesViewExtensionDelegate? = null

    fun setViews(binding: FragmentPreferencesBinding) {
        binding.viewModel = eventsDelegate

        // ALL is sent before the refresh, so the refreshed switches show the delegate's state
        // after the change.
        binding.analyticsSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.ALL, it)
            // the master switch affects the others, so refresh the bound state
            binding.refreshSwitches()
        }
        binding.smsSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.MATCH_UPDATES, it)
        }
        binding.marketingSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.BREAKING_NEWS_AND_CONTENT, it)
        }
        binding.emailSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.AVTV, it)
        }
        binding.locationSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.TICKETING, it)
        }
        binding.personalisedSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.REWARDS, it)
        }
        binding.pushSwitch.setCheckedChangeListener {
            eventsDelegate?.setPreference(NotificationPreference.EXCLUSIVE_OFFERS, it)
        }
        // This switch calls setNotificationsEnabled instead of setPreference and triggers no
        // refresh.
        binding.notificationsSwitch.setCheckedChangeListener {
            eventsDelegate?.setNotificationsEnabled(it)
        }
    }

    /**
     * Posts on every resume, not only once, so the toolbar update is sent again each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        rxBus.post(ToolbarUpdate(false,
                context.getString(R.string.preferences_title))
        )
    }
}

package com.cysanix.football.ui.settings.preferences.presenter

import android.os.Bundle
import com.cysanix.football.data.notifications.NotificationPreference
import com.cysanix.football.data.notifications.NotificationService
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentPreferencesBinding
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.preferences.view.PreferencesScreenContract
import com.cysanix.football.ui.settings.preferences.view.PreferencesViewExtensionDelegate
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.betting.ui.agecheck.AgeCheckDialogFragment
import io.reactivex.disposables.Disposable

/**
 * The notification topics: switches change the chosen topics, and Save stores them and sends them
 * to the push provider through the notification service; until then the switches show the choice.
 * The betting switch asks the age question when turned on, and shows whether betting content is
 * allowed.
 */
class PreferencesPresenter(
    private val baseActivity: BaseActivity,
    private val trackingService: TrackingService,
    private val notificationService: NotificationService,
    private val bettingRepository: BettingRepository
) : BasePresenter<PreferencesScreenContract>(), PreferencesViewExtensionDelegate {

    private val chosen = linkedMapOf<NotificationPreference, Boolean>()
    private var binding: FragmentPreferencesBinding? = null
    private var betting: Disposable? = null

    fun attach(screen: PreferencesScreenContract) {
        view = screen
    }

    fun bind(binding: FragmentPreferencesBinding) {
        this.binding = binding
        betting?.dispose()
        betting = bettingRepository.getShouldShowBetting().subscribe { binding.invalidateAll() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Preferences"))
    }

    override fun onDestroy() {
        betting?.dispose()
    }

    override fun isEnabled(preference: NotificationPreference): Boolean {
        if (preference == NotificationPreference.ALL) {
            return NotificationPreference.values().filter { it != NotificationPreference.ALL }.all { isEnabled(it) }
        }
        return chosen[preference] ?: chosen[NotificationPreference.ALL] ?: notificationService.isEnabled(preference)
    }

    override fun setPreference(preference: NotificationPreference, enabled: Boolean) {
        // A switch shown again by the binding hands on the state it already shows: no choice.
        if (enabled == isEnabled(preference)) return
        if (preference == NotificationPreference.ALL) chosen.clear()
        chosen[preference] = enabled
        binding?.invalidateAll()
    }

    override fun areNotificationsEnabled(): Boolean = isEnabled(NotificationPreference.ALL)

    override fun setNotificationsEnabled(enabled: Boolean) {
        // The betting switch: on asks the age question, off hides betting content.
        if (enabled == isBettingEnabled()) return
        if (enabled) AgeCheckDialogFragment.newInstance().show(baseActivity.supportFragmentManager, "age_check")
        else bettingRepository.setUserOver18(false)
    }

    override fun isBettingEnabled(): Boolean = bettingRepository.getShouldShowBetting().blockingFirst()

    override fun isSaveVisible(): Boolean = chosen.isNotEmpty()

    override fun save() {
        chosen.forEach { (preference, enabled) -> notificationService.setPreference(preference, enabled) }
        chosen.clear()
        binding?.invalidateAll()
    }
}

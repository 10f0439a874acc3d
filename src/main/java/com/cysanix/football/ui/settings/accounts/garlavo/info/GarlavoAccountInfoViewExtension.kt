package com.cysanix.football.ui.settings.accounts.garlavo.info

import android.graphics.Color
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.databinding.FragmentGarlavoAccountInfoBinding
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

/**
 * A view extension showing the Garlavo account information.
 */
class GarlavoAccountInfoViewExtension @Inject constructor(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus
) : EventsDelegatingViewExtension<GarlavoAccountInfoViewExtensionDelegate>,
    GarlavoAccountInfoViewExtensionContract {

    /**
     * Null until the fragment assigns its presenter in doInjections, so every use is null-safe.
     */
    override var eventsDelegate: GarlavoAccountInfoViewExtensionDelegate? = null

    lateinit var binding: FragmentGarlavoAccountInfoBinding

    override fun onResume() {
        // Only the title is set, the other toolbar values keep their defaults
        rxBus.post(ToolbarUpdate(
            title = baseActivity.getString(R.string.video_navigation_item)
        ))

        // Set view model
        binding.presenter = eventsDelegate

        // Null both when no delegate is set and when loading fails; either case shows the error
        // snackbar.
        val account = eventsDelegate?.loadAccountInfo()

        if (account == null) {
            Snackbar.make(binding.root, R.string.playerhd_info_error, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .setAction(R.string.dialog_retry_button) {
                    // This reruns the load, binding its result or showing the error again.
                    onResume()
                }.show()
        } else {
            // Set account information
            binding.account = account
        }
    }

}

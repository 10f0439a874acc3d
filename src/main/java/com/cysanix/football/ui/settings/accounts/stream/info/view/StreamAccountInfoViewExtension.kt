/*
 * Drives the stream account info UI. On resume it posts the toolbar title over the RxBus and asks
 * the delegate to load the account info. While loading, a please-wait dialog is shown, and
 * completion, error or pause dismisses it. Completion hands the StreamServiceInfo to the layout's
 * data binding. An error shows a long Snackbar whose retry action requests the load again.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.view

import android.app.Dialog
import android.graphics.Color
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.login.model.StreamServiceInfo
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentStreamAccountInfoBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import javax.inject.Inject
import uk.co.tribehive.fli.nottingham.R

class StreamAccountInfoViewExtension @Inject constructor(private val baseActivity: BaseActivity, private val rxBus: RxBus) : EventsDelegatingViewExtension<StreamAccountInfoViewExtensionDelegate>, StreamAccountInfoViewExtensionContract {

    override var eventsDelegate: StreamAccountInfoViewExtensionDelegate? = null
    lateinit var binding: FragmentStreamAccountInfoBinding
    /**
     * Only the most recent dialog is held, because each onLoading replaces it, so dismissals act
     * on the latest one.
     */
    private var dialog: Dialog? = null

    override fun onResume() {
        val title = baseActivity.getString(R.string.playerhd_info_title)
        rxBus.post(ToolbarUpdate(title = title))

        eventsDelegate?.loadAccountInfo()
    }

    override fun onPause() {
        dialog?.dismiss()
    }

    override fun onLoading() {
        dialog = Dialog(baseActivity)
        dialog?.setTitle(R.string.dialog_please_wait_title)
        dialog?.show()
    }

    override fun onComplete(info: StreamServiceInfo) {
        dialog?.dismiss()

        binding.streamInfo = info
    }

    override fun onError() {
        dialog?.dismiss()

        Snackbar.make(binding.root, R.string.playerhd_info_error, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .setAction(R.string.dialog_retry_button) {
                    // Retry calls the same delegate method as onResume, and a null delegate makes
                    // the tap do nothing.
                    eventsDelegate?.loadAccountInfo()
                }.show()
    }
}

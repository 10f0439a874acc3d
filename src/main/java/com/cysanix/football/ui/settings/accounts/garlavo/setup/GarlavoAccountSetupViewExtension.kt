/*
 * Drives the view side of linking a Garlavo account. On resume it posts a toolbar title over
 * RxBus. On create it turns off nested scrolling and hands the events delegate to the layout
 * binding. onLoading hides the keyboard and shows a wait dialog, which onPause, onLoginComplete
 * and onLoginError dismiss. After that, completion routes to the delegate and an error shows a
 * snackbar.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.setup

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.databinding.FragmentGarlavoAccountSetupBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.settings.accounts.main.AccountSetupViewExtensionContract
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

class GarlavoAccountSetupViewExtension(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus,
    private val inputMethodManager: InputMethodManager
) : EventsDelegatingViewExtension<GarlavoAccountSetupViewExtensionDelegate>, AccountSetupViewExtensionContract {
    /**
     * Holds the wait dialog from the latest onLoading call; it is null before the first call, so
     * every dismiss is null-checked.
     */
    private var dialog: Dialog? = null

    lateinit var binding: FragmentGarlavoAccountSetupBinding
    override var eventsDelegate: GarlavoAccountSetupViewExtensionDelegate? = null
    var openVideos: Boolean = false
    var video: GarlavoVideo? = null

    override fun onResume() {
        val toolbarContent = ToolbarUpdate(title = baseActivity.getString(R.string.video_navigation_item))
        rxBus.post(toolbarContent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false)
        // binding and eventsDelegate must be assigned before onCreate; the layout's presenter
        // variable receives the delegate, which may still be null.
        binding.setPresenter(eventsDelegate)
    }

    override fun onPause() {
        dialog?.dismiss()
    }

    override fun onLoading() {
        inputMethodManager.hideSoftInputFromWindow(binding.passwordField.windowToken, 0)
        dialog = Dialog(baseActivity)
        dialog?.setTitle(R.string.dialog_please_wait_title)
        dialog?.show()
    }

    override fun onLoginComplete() {
        dialog?.dismiss()
        // openVideos chooses the follow-up: true asks the delegate to show videos, false tells it
        // setup is done.
        if (openVideos) {
            eventsDelegate?.showVideos()
        } else {
            eventsDelegate?.done()
        }
    }

    override fun onLoginError() {
        dialog?.dismiss()
        Snackbar.make(binding.root, R.string.playerhd_link_account_login_error, Snackbar.LENGTH_LONG)
            .setActionTextColor(-1)
            .show()
    }
}

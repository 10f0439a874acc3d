/*
 * Shows one ticket full screen by placing a TicketFragment, built from the event and ticket index
 * in the launching intent, into the activity's content container. The activity finishes at once if
 * the event extra is missing. On each resume it loops the background animation and, when
 * DeviceIdentity asks for NFC to be off while tickets are shown, re-checks the adapter and prompts
 * the user to disable it. Views are looked up through a lazily filled cache.
 */
package com.cysanix.ticketing.ui.ticket

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.TicketingResources
import com.cysanix.ticketing.data.model.TicketWalletEventData
import java.util.HashMap

/**
 * Shows a single ticket event full screen. Screenshots are blocked while it is visible.
 */
class TicketActivity : AppCompatActivity() {

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing FLAG_SECURE as both value and mask turns on only that bit and leaves the other
        // window flags as they were.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(TicketingResources.layout.activity_tickets_event_item)

        val toolbar = getCachedView(TicketingResources.id.ticketing_ticket_toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(null as CharSequence?)
        }

        // The early return keeps the rest of onCreate from reading the lateinit event, which would
        // throw if it were never assigned.
        if (intent != null && intent.hasExtra(TICKET_EVENT)) {
            event = intent.getParcelableExtra(TICKET_EVENT)

        } else {
            finish()
            return
        }

        val args = Bundle()
        args.putParcelable("EVENT", event)
        // The index defaults to 0, so with no extra the first ticket is shown; a value of 2 picks
        // the third ticket, and an index outside tickets throws.
        val position = intent.getIntExtra(TicketFragment.POSITION, 0)
        args.putParcelable(TicketFragment.TICKET, event.tickets[position])
        args.putInt(TicketFragment.POSITION, position)
        val fragment = TicketFragment()
        fragment.arguments = args
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(TicketingResources.id.ticket_activity_fullscreen_content, fragment).commit()
    }

    /**
     * Assigned only in onCreate, after the intent check has passed.
     */
    private lateinit var event: TicketWalletEventData

    override fun onResume() {
        super.onResume()
        (getCachedView(TicketingResources.id.ticket_background_lottie) as LottieAnimationView?)?.apply {
            loop(true)
            setRepeatMode(ValueAnimator.RESTART)
            setRepeatCount(ValueAnimator.INFINITE)
            playAnimation()
        }
        // Because this check runs on every resume, coming back from the NFC settings screen checks
        // the adapter again.
        showNfcDialogIfRequired()
    }

    override fun onPause() {
        super.onPause()
        (getCachedView(TicketingResources.id.ticket_background_lottie) as LottieAnimationView?)?.apply {
            cancelAnimation()
        }
    }

    override fun onDestroy() {
        // Dismissing before the window is destroyed keeps the dialog from outliving its activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showNfcDialogIfRequired() {
        // The dialog is shown only when the flag is set and the device has an NFC adapter that is
        // currently enabled.
        if (DeviceIdentity.disableNfcWhileDisplayingTickets &&
            (this as? Context)?.let {
                NfcAdapter.getDefaultAdapter(it) != null &&
                        NfcAdapter.getDefaultAdapter(it).isEnabled
            } == true
        ) {

           // Any earlier dialog is closed first, so repeated resumes never stack dialogs.
           dialog?.dismiss()
           dialog =  AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(TicketingResources.string.ticketing_nfc_dialog_title)
                .setMessage(TicketingResources.string.ticketing_nfc_dialog_message)
                .setOnCancelListener {
                    // Backing out of the prompt closes the ticket screen, whereas the positive
                    // button opens the NFC settings and keeps the activity open.
                    finish()
                }
                .setPositiveButton(TicketingResources.string.ticketing_nfc_dialog_positive_button) { _, _ ->
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                }.show()
        } else if (DeviceIdentity.disableNfcWhileDisplayingTickets) {
            // NFC is now off or absent, so a prompt left over from an earlier resume is closed.
            dialog?.dismiss()
        }
    }

    companion object {
        const val TICKET_EVENT = "ticketEvent"
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Only non-null lookups stay cached; a view that is not found yet is looked up again on the
     * next call.
     */
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        if (viewCache!![viewId] == null) viewCache!![viewId] = findViewById(viewId)
        return viewCache!![viewId]
    }
}

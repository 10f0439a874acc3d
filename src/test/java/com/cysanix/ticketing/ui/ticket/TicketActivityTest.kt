/*
 * Opens TicketActivity as the wallet does, with the first match's event data and a ticket position
 * in its intent. It then checks the barcode, activation and share flows. setUp gives the screen
 * brightness settings known values, then signs the fan in and links the account, so the first
 * event holds A1 and A2 for the match in an hour. Each test waits through server.waitFor for the
 * screen or dialog it needs, because loads finish on io threads.
 */
package com.cysanix.ticketing.ui.ticket

import android.app.AlertDialog
import android.content.Intent
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.TicketWalletTestServer
import com.cysanix.ticketing.data.model.TicketWalletEventData
import com.cysanix.ticketing.data.model.TicketWalletTicketDatabase
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TicketActivityTest {

    @get:Rule
    val server = TicketWalletTestServer()

    @Before
    fun setUp() {
        // Gives the system brightness and brightness mode settings known values before any ticket
        // screen opens.
        Settings.System.putInt(server.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        Settings.System.putInt(server.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
        server.signIn()
        server.link()
    }

    /** The ticket screen of the position-th ticket of the match in an hour, as the wallet opens it. */
    private fun open(position: Int): View = openActivity(position).findViewById(R.id.ticket_activity_fullscreen_content)

    private fun openActivity(position: Int): TicketActivity {
        // Fetches the wallet through the repository; the first event is the match in an hour, so
        // position 0 is A1 and position 1 is A2.
        val event: TicketWalletEventData = DeviceIdentity.getTicketsWalletRepo()
            .tickets(AuthHolder.authClient.fanscoreToken.blockingFirst()).blockingFirst().data!!.first()
        val intent = Intent(server.app, TicketActivity::class.java)
            .putExtra(TicketActivity.TICKET_EVENT, event as Parcelable)
            .putExtra(TicketFragment.POSITION, position)
        val activity = Robolectric.buildActivity(TicketActivity::class.java, intent).setup().get()
        // The screen is looked up only after waitFor sees the event view, which may appear after
        // setup() returns.
        server.waitFor { activity.findViewById<View>(R.id.ticket_event) != null }
        return activity
    }

    @Test
    fun anActivatedTicketShowsItsBarcodeFromThreeHoursBeforeKickOff() {
        // Position 1 is A2, which is already BARCODE_ACTIVATED in the document, kicks off an hour
        // from now and has a barcodeVisibilityWindow of 3.
        val screen = open(1)

        assertEquals("Ticket 2 of 2", screen.findViewById<TextView>(R.id.ticket_indexing_text).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tickets_wallet_barcode_container).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tickets_wallet_no_barcode).visibility)
        // The document gives each ticket the barcode BC followed by its id.
        assertEquals("BCA2", screen.findViewById<TextView>(R.id.tickets_wallet_barcode_text).text)
        assertNotNull(screen.findViewById<ImageView>(R.id.tickets_wallet_barcode).drawable)
    }

    @Test
    fun activatingFromTheTicketScreenKeepsTheBarcodeInTheStore() {
        // A1 is BARCODE_ACTIVATABLE, so its screen offers the activate button.
        val screen = open(0)
        val activate = screen.findViewById<View>(R.id.tickets_wallet_activate_ticket_button)
        assertEquals(View.VISIBLE, activate.visibility)

        activate.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tickets_activate_ticket_dialog_activate_button).performClick()
        // Activation has finished once the latest dialog is the success dialog, which is
        // recognised by its button.
        server.waitFor {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tickets_activate_ticket_success_dialog_button) != null
        }

        // Reads the stored tickets on an io thread and blocks until the list arrives.
        val stored = Observable.fromCallable { TicketWalletTicketDatabase.getInstance(server.app)!!.ticketWalletTicketDao().getAll() }
            .subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals("BCA1", stored.single { it.id == "A1" }.barcode)
        // The open ticket shows its barcode at once, and no longer offers activation.
        assertEquals(View.GONE, activate.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tickets_wallet_barcode_container).visibility)
    }

    @Test
    fun sharingATicketNamesTheFanByTheNamesTheProfileHas() {
        // The profile reply carries a first name only, and the share subject is expected to use
        // it.
        server.fanScore.on("GET /profile/", 200, """{"id":7,"firstName":"Brian"}""")
        val activity = openActivity(0)
        // Sharing is started only after a TicketFragment holds the loaded profile, so the subject
        // can include the name.
        server.waitFor { activity.supportFragmentManager.fragments.any { (it as? TicketFragment)?.viewModel?.userProfile?.value != null } }
        shadowOf(activity).clickMenuItem(R.id.ticket_ticket_share_action)
        server.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.tickets_share_ticket_success_dialog_button) != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tickets_share_ticket_success_dialog_button).performClick()
        // The started intent carries the actual share intent in EXTRA_INTENT, as a chooser intent
        // does.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Brian has shared a ticket with you", share.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}

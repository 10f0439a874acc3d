/*
 * Shows one ticket from an event in a wallet. It reads the event, the ticket and its position from
 * the fragment arguments, draws the ticket details and a barcode area that depends on the ticket's
 * status, and wires up activation, sharing and add-to-calendar actions. A TicketViewModel built in
 * onCreate publishes activation results, errors and share codes as LiveData. Observers registered
 * in onViewCreated turn these into dialogs, and a successful activation saves the updated ticket
 * to the local database before redrawing. drawTicket is called from client arrival, view creation,
 * menu creation and activation, and it rebuilds all view state each time. A single dialog field
 * holds whichever dialog is showing.
 */
package com.cysanix.ticketing.ui.ticket

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.data.model.TicketActivation
import com.cysanix.ticketing.data.model.TicketWalletEventData
import com.cysanix.ticketing.data.model.TicketWalletSingleTicketData
import com.cysanix.ticketing.data.model.TicketWalletTicketDatabase
import com.cysanix.ticketing.data.model.TicketsClient
import com.journeyapps.barcodescanner.BarcodeEncoder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.Pair

import kotlinx.android.synthetic.main.fragment_tickets_wallet_ticket.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class TicketFragment : Fragment() {

    lateinit var viewModel: TicketViewModel

    /**
     * Set from the EVENT and TICKET arguments in onCreate, and read without a check by every later
     * method.
     */
    lateinit var event: TicketWalletEventData
    lateinit var ticket: TicketWalletSingleTicketData
    /**
     * Zero-based index of this ticket within event.tickets; it is shown to the user as position +
     * 1.
     */
    var position: Int = 0

    /**
     * The dialog currently on screen. Each show method dismisses the previous one before replacing
     * it, so only one is ever referenced.
     */
    var dialog: AlertDialog? = null

    /**
     * Assigned asynchronously once DeviceIdentity.getClient emits; that emission also triggers a
     * redraw.
     */
    var client: TicketsClient? = null

    /**
     * Stays null until onCreateOptionsMenu runs. drawTicket shows it only for transferable
     * tickets.
     */
    var shareActionButton: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument keys are the same strings as the companion constants.
        if (arguments?.containsKey("EVENT") == true) {
            event = arguments?.get("EVENT") as TicketWalletEventData
        } else {
            activity?.finish()
        }
        if (arguments?.containsKey("TICKET") == true) {
            ticket = arguments?.get("TICKET") as TicketWalletSingleTicketData
        } else {
            activity?.finish()
        }
        if (arguments?.containsKey("POSITION") == true) {
            position = arguments?.getInt("POSITION") ?: 0
        }

        // The screen view carries a readable label for three statuses only; every other status
        // sends null.
        DeviceIdentity.sendScreenView("Tickets - Ticket", requireActivity(), ticket.id,
                when (ticket.status) {
                    TicketStatus.BARCODE_PENDING.name -> "Pending"
                    TicketStatus.BARCODE_ACTIVATED.name -> "Available"
                    TicketStatus.EXPIRED.name -> "Expired"
                    else -> null
                }
        )

        initViewModel()

        // The client arrives asynchronously, possibly after the view is gone. drawTicket calls
        // requireView, so it only runs while the fragment is attached and has a view.
        DeviceIdentity.getClient(requireContext())
                .subscribe({
                    client = it as TicketsClient
                    if (isAdded && view != null) {
                        drawTicket()
                    }
                }, {
                    Timber.e(it, "Failed to get ticketing client")
                })

        // Loads the profile that shareTicketIntent later reads to put the user's name in the share
        // subject.
        viewModel.fetchUserProfile()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tickets_wallet_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        observeViewModel()
        trackTicket()
        drawTicket()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_ticket, menu)
        shareActionButton = menu.findItem(R.id.ticket_ticket_share_action)
        // Redraws so that the share item's visibility follows ticket.transferable now that the
        // item exists.
        drawTicket()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.ticket_ticket_share_action) {
            shareTicket()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // The fragment contributes its options menu only while resumed; onPause withdraws it
        // again.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()

        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        // Dismissing here keeps a dialog from outliving the view that created it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun initViewModel() {
        // The factory passes the wallet repository and two schedulers: io for the work and the
        // main thread for delivering results.
        viewModel = ViewModelProviders.of(this, TicketViewModelFactory(
                DeviceIdentity.getTicketsWalletRepo(),
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        ))[TicketViewModel::class.java]
    }

    private fun observeViewModel() {
        // A null activation result is treated as a failure.
        viewModel.activateTicket.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                showActivateErrorDialog()
            } else {
                updateTicket(it)
                showActivateSuccessDialog()
            }
        })

        viewModel.activateTicketError.observe(viewLifecycleOwner, Observer { exception ->
            if (exception != null && exception.code() == 409) {
                showAlreadyActivatedErrorDialog()
            } else {
                showActivateErrorDialog()
            }
        })

        viewModel.shareTicket.observe(viewLifecycleOwner, Observer {
            it?.let { shareId ->
                showShareTicketDialog(shareId)
            }
        })

        viewModel.shareTicketError.observe(viewLifecycleOwner, Observer {
            // Only a true value shows the snackbar, and only if the view still exists.
            if (it == true) {
                val view = view ?: return@Observer

                Snackbar.make(view, R.string.ticket_ticket_share_error, Snackbar.LENGTH_LONG).show()
            }
        })
    }

    private fun drawTicket() {
        // A null transferable flag is treated as false, which hides the share action.
        shareActionButton?.isVisible = ticket.transferable ?: false

        // The calendar starts at the current time if there is no startDate, because startDate is
        // applied only when it is present.
        val calendar = Calendar.getInstance()
        ticket.startDate?.let { calendar.time = it }
        // Moves the time back to the moment the barcode may be revealed. For example, a 19:30
        // start gives 16:30. With no startDate this is now minus three hours, which is already in
        // the past.
        calendar.add(Calendar.HOUR, -3)

        val indexingTextView: TextView = requireView().ticket_indexing_text
        // Example: position 0 of 3 tickets shows 1 and 3; a single ticket hides the label.
        if (event.tickets.size > 1) {
            requireView().ticket_indexing_text.text = getString(R.string.tickets_wallet_ticket_indexing_text, (position + 1), event.tickets.size)
            indexingTextView.visibility = View.VISIBLE
        } else {
            indexingTextView.visibility = View.GONE
        }

        requireView().ticket_header_ticket_type.text = ticket.priceClass ?: getString(R.string.tickets_wallet_default_title)
        requireView().ticket_event.text = ticket.eventName
        requireView().ticket_venue.text = ticket.sourceSystemVenueName
        // The day suffix is quoted inside the pattern, so a day of 22 renders as "22nd" between
        // the weekday and the month name.
        requireView().ticket_date.text = if (ticket.startDate != null) {
            val suffix = daySuffix(ticket.startDate ?: Date())

            SimpleDateFormat("EEEE dd'$suffix' MMMM yyyy").format(ticket.startDate)
        } else {
            ""
        }
        requireView().ticket_time.text = if (ticket.startDate != null) {
            // Renders as hour, minutes and AM/PM marker with no space, such as 7:30PM.
            SimpleDateFormat("h:mmaa").format(ticket.startDate)
        } else {
            ""
        }

        requireView().ticket_area.text = ticket.areaName ?: "-"
        requireView().ticket_block.text = ticket.blockReference ?: "-"
        requireView().ticket_row.text = ticket.seatRow ?: "-"
        requireView().ticket_seat.text = ticket.seatNumber ?: "-"

        // Resets every visibility to the "no barcode" layout first, because drawTicket runs
        // repeatedly and an earlier pass may have changed them.
        requireView().tickets_wallet_no_barcode.visibility = View.VISIBLE
        requireView().tickets_wallet_barcode_container.visibility = View.GONE
        requireView().tickets_wallet_activate_ticket_button.visibility = View.GONE
        requireView().tickets_wallet_no_barcode_title.visibility = View.VISIBLE

        // A status string that matches no enum constant falls back to ERROR.
        var status = try {
            TicketStatus.valueOf(ticket.status)
        } catch (e: IllegalArgumentException) {
            TicketStatus.ERROR
        }

        // An activated barcode stays hidden until three hours before the start
        if (status == TicketStatus.BARCODE_ACTIVATED && !calendar.time.before(Date())) {
            status = TicketStatus.BARCODE_HIDDEN
        }

        // Each branch fills the no-barcode title and subtitle, except two: ACTIVATABLE hides the
        // title and shows the activate button, and ACTIVATED swaps in the barcode container.
        when (status) {
            TicketStatus.CANCELLED -> {
                requireView().tickets_wallet_no_barcode_title.text = getString(R.string.tickets_wallet_status_cancelled_title)
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_cancelled_subtitle)
            }
            TicketStatus.BARCODE_PENDING -> {
                requireView().tickets_wallet_no_barcode_title.text = getString(R.string.tickets_wallet_status_barcode_pending_title)
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_barcode_pending_subtitle)
            }
            TicketStatus.BARCODE_ACTIVATABLE -> {
                requireView().tickets_wallet_no_barcode_title.visibility = View.GONE
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_barcode_inactive_subtitle)
                requireView().tickets_wallet_activate_ticket_button.visibility = View.VISIBLE
            }
            TicketStatus.BARCODE_HIDDEN -> {
                requireView().tickets_wallet_no_barcode_title.text = getString(R.string.tickets_wallet_status_barcode_hidden_title)
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_barcode_hidden_subtitle,
                        ticket.barcodeVisibilityWindow)
            }
            TicketStatus.BARCODE_ACTIVATED -> {
                // Encodes as Code 128 at the configured pixel size and prints the raw string
                // beneath it. If barcode is null, the container is still shown but with no image.
                ticket.barcode?.let {
                    val bitmap = BarcodeEncoder().encodeBitmap(it, BarcodeFormat.CODE_128,
                            resources.getDimensionPixelSize(R.dimen.tickets_wallet_ticket_barcode_width),
                            resources.getDimensionPixelSize(R.dimen.tickets_wallet_ticket_barcode_height)
                    )
                    requireView().tickets_wallet_barcode.setImageDrawable(BitmapDrawable(resources, bitmap))
                    requireView().tickets_wallet_barcode_text.text = it
                }

                requireView().tickets_wallet_no_barcode.visibility = View.GONE
                requireView().tickets_wallet_barcode_container.visibility = View.VISIBLE
            }
            TicketStatus.BARCODE_STOLEN -> {
                requireView().tickets_wallet_no_barcode_title.text = getString(R.string.tickets_wallet_status_stolen_title)
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_stolen_subtitle)
            }
            TicketStatus.EXPIRED -> {
                requireView().tickets_wallet_no_barcode_title.text = getString(R.string.tickets_wallet_status_expired_title)
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_expired_subtitle)
            }
            TicketStatus.ERROR -> {
                requireView().tickets_wallet_no_barcode_title.text = getString(R.string.tickets_wallet_status_error_title)
                requireView().tickets_wallet_no_barcode_subtitle.text = getString(R.string.tickets_wallet_status_error_subtitle)
            }
        }

        // The listener is replaced on every draw. The button is only visible in the ACTIVATABLE
        // state.
        requireView().tickets_wallet_activate_ticket_button.setOnClickListener {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tickets_activate_ticket_dialog, null, false)
            val warning: TextView? = view.findViewById(R.id.ticketing_activate_dialog_warning)
            // The warning appears only when pendingTransfers is true; a null value hides it.
            warning?.visibility = if (ticket.pendingTransfers == true) View.VISIBLE else View.GONE
            val cancelButton: Button? = view.findViewById(R.id.tickets_activate_ticket_dialog_cancel_button)
            cancelButton?.setOnClickListener {
                dialog?.dismiss()
            }
            val button: Button? = view.findViewById(R.id.tickets_activate_ticket_dialog_activate_button)
            button?.setOnClickListener {
                // This button does not dismiss the dialog. The activation result observers dismiss
                // it when they show their own success or error dialog.
                viewModel.activateTicket(ticket.id)
            }
            // Stored in dialog so that the cancel button and later result dialogs can dismiss it.
            dialog = AlertDialog.Builder(requireContext())
                    .setView(view)
                    .show()
        }

        requireView().ticket_add_to_calendar.setOnClickListener {
            val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, ticket.eventName)
            // Without a start date, the intent carries only the title and no begin or end time.
            ticket.startDate?.let { startDate ->
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
                val endDate = ticket.endDate
                if (endDate != null) {
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
                } else {
                    // With no end date, the event is assumed to last two hours: 7200000 ms = 2 ×
                    // 60 × 60 × 1000.
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, startDate.time.plus(7200000))
                }
            }
            startActivity(Intent.createChooser(intent, getString(R.string.ticket_calendar_chooser_title)))
        }
    }

    private fun trackTicket() {
        // Battery percentage is sent only when the battery broadcast is available.
        val battery = getBatteryLife()
        if (battery != null) {
            DeviceIdentity.sendTrackingEvent("ticket", "device_battery", ticket.id, "", battery.toDouble())
        }

        // Brightness is sent together with whether the screen is in manual or automatic mode.
        val (level, isManual) = getScreenBrightness()
        DeviceIdentity.sendTrackingEvent("ticket", "device_brightness", ticket.id, if (isManual) "manual" else "automatic", level.toDouble())
    }

    private fun updateTicket(activation: Pair<String, TicketActivation?>) {
        // If no database instance is available, the method returns without updating or redrawing.
        val database = TicketWalletTicketDatabase.getInstance(requireContext()) ?: return

        // Finds the ticket with the activated id in event.tickets, writes its barcode, barcode
        // type and status in place, and passes the updated object on to be saved.
        event.tickets.find { it.id == activation.first }?.apply {
            barcode = activation.second?.barcode
            linearBarcodeType = activation.second?.linearBarcodeType
            status = TicketStatus.BARCODE_ACTIVATED.name
        }?.let { updated ->
            runBlocking(Dispatchers.IO) {
                database.ticketWalletTicketDao().insert(updated)
            }
        }

        // The activation result can arrive after the fragment is detached; drawTicket needs it
        // attached.
        if (isAdded) {
            drawTicket()
        }
    }

    private fun getScreenBrightness(): Pair<Int, Boolean> {
        // Brightness is read from system settings; a mode value of 0 is
        // SCREEN_BRIGHTNESS_MODE_MANUAL.
        val level: Int = Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        val isManual: Boolean = Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == 0

        return Pair(level, isManual)
    }

    private fun getBatteryLife(): Double? {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last Intent without subscribing.
        val batteryStatus: Intent? = requireContext().registerReceiver(null, intentFilter)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // The percentage is level divided by scale, times 100. For example, level 45 with scale
        // 100 gives 45.0.
        return if (batteryStatus != null) {
            ((level / scale.toDouble()) * 100)
        } else {
            null
        }
    }

    private fun showActivateErrorDialog() {
        dialog?.dismiss()

        dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.tickets_wallet_activate_ticket_error_dialog_title)
                .setMessage(R.string.tickets_wallet_activate_ticket_error_dialog_subtitle)
                .show()
    }

    private fun showAlreadyActivatedErrorDialog() {
        dialog?.dismiss()

        dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.tickets_wallet_already_activated_ticket_error_dialog_title)
                .setMessage(R.string.tickets_wallet_already_activated_ticket_error_dialog_subtitle)
                .show()
    }

    private fun showActivateSuccessDialog() {
        dialog?.dismiss()

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tickets_activate_ticket_success_dialog, null, false)
        val button: Button? = view.findViewById(R.id.tickets_activate_ticket_success_dialog_button)
        button?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog = AlertDialog.Builder(requireContext())
                .setView(view)
                .show()
    }

    private fun shareTicket() {
        // The share code comes back through the shareTicket LiveData, which opens
        // showShareTicketDialog.
        viewModel.shareTicket(ticket.id)
    }

    private fun shareTicketIntent(code: String) {
        // Falls back to the raw eventStart value when there is no parsed start date.
        val date = if (ticket.startDate == null) {
            ticket.eventStart
        } else {
            SimpleDateFormat("EEEE dd'${daySuffix(ticket.startDate as Date)}' MMMM yyyy").format(ticket.startDate)
        }

        // Missing name parts become empty strings, and trim removes the stray space, so a missing
        // profile yields an empty name.
        val user = "${viewModel.userProfile.value?.firstName ?: ""} ${viewModel.userProfile.value?.lastName ?: ""}".trim()

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ticket_ticket_share_subject, user))
        intent.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.ticket_ticket_share_message, code, getString(R.string.app_name), ticket.eventName, date))

        // The tracking event records the share code as its label.
        DeviceIdentity.sendTrackingEvent("ticket", "create_forward_code", ticket.id, code)
        requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.ticket_ticket_share_chooser_title)))
    }

    /**
     * Returns the English ordinal suffix for the day of the month. 11, 12 and 13 always take "th".
     * Otherwise the last digit decides: 22 % 10 = 2 gives "nd", 31 gives "st" and 25 gives "th".
     */
    private fun daySuffix(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return if (calendar.get(Calendar.DAY_OF_MONTH) in 11..13) {
            "th"
        } else {
            when (calendar.get(Calendar.DAY_OF_MONTH) % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }

    /**
     * Shows the generated share code. Confirming dismisses the dialog and opens the system share
     * chooser with that code.
     */
    private fun showShareTicketDialog(shareId: String) {
        dialog?.dismiss()

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tickets_share_ticket_dialog, null, false)
        val ticketCode: TextView? = view.findViewById(R.id.tickets_share_ticket_code)
        ticketCode?.text = shareId
        val cancelButton: Button? = view.findViewById(R.id.tickets_share_ticket_cancel_dialog_button)
        cancelButton?.setOnClickListener {
            dialog?.dismiss()
        }
        val button: Button? = view.findViewById(R.id.tickets_share_ticket_success_dialog_button)
        button?.setOnClickListener {
            dialog?.dismiss()
            shareTicketIntent(shareId)
        }
        dialog = AlertDialog.Builder(requireContext())
                .setView(view)
                .show()
    }

    /**
     * The names must match the ticket.status strings because drawTicket maps them with valueOf.
     * BARCODE_HIDDEN is also assigned locally for activated tickets before their reveal time, and
     * ERROR is the fallback for unrecognised strings.
     */
    enum class TicketStatus {
        CANCELLED, BARCODE_PENDING, BARCODE_ACTIVATABLE, BARCODE_ACTIVATED, BARCODE_STOLEN, BARCODE_HIDDEN, EXPIRED, ERROR
    }

    /**
     * Argument keys a caller uses when building this fragment's arguments; onCreate reads the same
     * strings.
     */
    companion object {
        const val EVENT = "EVENT"
        const val POSITION = "POSITION"
        const val TICKET = "TICKET"
    }
}

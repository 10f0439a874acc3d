// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of fragment_tickets_wallet_ticket that TicketFragment reads through its view.
package kotlinx.android.synthetic.main.fragment_tickets_wallet_ticket.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanix.ticketing.R

/**
 * These search the receiver view and its descendants. Call them on the inflated ticket layout or a
 * parent of it; from an unrelated view they find nothing.
 */
val View.ticket_add_to_calendar: Button get() = findViewById(R.id.ticket_add_to_calendar)
val View.ticket_area: TextView get() = findViewById(R.id.ticket_area)
val View.ticket_block: TextView get() = findViewById(R.id.ticket_block)
/**
 * Each access repeats the lookup and nothing is cached, so bind code that reads a view several
 * times can keep it in a local.
 */
val View.ticket_date: TextView get() = findViewById(R.id.ticket_date)
val View.ticket_event: TextView get() = findViewById(R.id.ticket_event)
val View.ticket_header_ticket_type: TextView get() = findViewById(R.id.ticket_header_ticket_type)
val View.ticket_indexing_text: TextView get() = findViewById(R.id.ticket_indexing_text)
val View.ticket_row: TextView get() = findViewById(R.id.ticket_row)
val View.ticket_seat: TextView get() = findViewById(R.id.ticket_seat)
val View.ticket_time: TextView get() = findViewById(R.id.ticket_time)
val View.ticket_venue: TextView get() = findViewById(R.id.ticket_venue)
/**
 * An id absent under the receiver makes findViewById return null, which the non-null return type
 * turns into an exception at the read. A view of another class throws ClassCastException.
 */
val View.tickets_wallet_activate_ticket_button: Button get() = findViewById(R.id.tickets_wallet_activate_ticket_button)
val View.tickets_wallet_barcode: ImageView get() = findViewById(R.id.tickets_wallet_barcode)
val View.tickets_wallet_barcode_container: LinearLayout get() = findViewById(R.id.tickets_wallet_barcode_container)
val View.tickets_wallet_barcode_text: TextView get() = findViewById(R.id.tickets_wallet_barcode_text)
val View.tickets_wallet_no_barcode: LinearLayout get() = findViewById(R.id.tickets_wallet_no_barcode)
val View.tickets_wallet_no_barcode_subtitle: TextView get() = findViewById(R.id.tickets_wallet_no_barcode_subtitle)
/**
 * Because the search starts from the receiver, each inflated ticket view finds its own children
 * even when several tickets are shown at once.
 */
val View.tickets_wallet_no_barcode_title: TextView get() = findViewById(R.id.tickets_wallet_no_barcode_title)

/*
 * Exposes chosen layout, view id and string resource ids of this library through nested objects
 * named like R's own. Each property is a getter that reads the R field on every access, so it
 * stays equal to R.
 */
package com.cysanix.ticketing

/**
 * The resources of the ticket screen and the onboarding pages, under the name those screens use:
 * each one is the library's R value of the same name.
 */
@Suppress("ClassName")
object TicketingResources {
    /**
     * Layouts of the ticket event row and the two onboarding pages.
     */
    object layout {
        val activity_tickets_event_item get() = R.layout.activity_tickets_event_item
        val fragment_tickets_onboarding_1 get() = R.layout.fragment_tickets_onboarding_1
        val fragment_tickets_onboarding_2 get() = R.layout.fragment_tickets_onboarding_2
    }
    /**
     * View ids that the ticket screen and the onboarding pages look up.
     */
    object id {
        val ticket_activity_fullscreen_content get() = R.id.ticket_activity_fullscreen_content
        val ticket_background_lottie get() = R.id.ticket_background_lottie
        val ticketing_ticket_toolbar get() = R.id.ticketing_ticket_toolbar
        val tickets_onboarding_1_anim get() = R.id.tickets_onboarding_1_anim
        val tickets_onboarding_1_button get() = R.id.tickets_onboarding_1_button
        val tickets_onboarding_2_anim get() = R.id.tickets_onboarding_2_anim
        val tickets_onboarding_2_login_button get() = R.id.tickets_onboarding_2_login_button
        val tickets_onboarding_2_signup_button get() = R.id.tickets_onboarding_2_signup_button
    }
    /**
     * Texts of the NFC dialog: its message, positive button and title.
     */
    object string {
        val ticketing_nfc_dialog_message get() = R.string.ticketing_nfc_dialog_message
        val ticketing_nfc_dialog_positive_button get() = R.string.ticketing_nfc_dialog_positive_button
        val ticketing_nfc_dialog_title get() = R.string.ticketing_nfc_dialog_title
    }
}

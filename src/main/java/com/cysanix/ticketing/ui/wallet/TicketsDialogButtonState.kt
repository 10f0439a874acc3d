package com.cysanix.ticketing.ui.wallet

/**
 * The look of a wallet dialog's button: IDLE takes taps, LOADING animates, COMPLETE plays the
 * success animation, ERROR lets the user try again.
 */
enum class TicketsDialogButtonState {
    IDLE, LOADING, COMPLETE, ERROR
}

package com.cysanix.ticketing.data.model

/**
 * What activating a ticket on this device gives back: the barcode to show and its type.
 */
data class TicketActivation(
    val barcode: String? = null,
    val linearBarcodeType: String? = null
)

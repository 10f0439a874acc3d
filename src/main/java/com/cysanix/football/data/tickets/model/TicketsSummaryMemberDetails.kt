/*
 * Holds twelve member profile fields as non-null mutable Strings, including birth date and status;
 * nothing here parses them.
 */
package com.cysanix.football.data.tickets.model

open class TicketsSummaryMemberDetails(
    var title: String,
    var firstName: String,
    var lastName: String,
    var birthDate: String,
    var companyName: String,
    var address: String,
    var postcode: String,
    var landline: String,
    var mobile: String,
    var email: String,
    var country: String,
    var memberStatus: String
)

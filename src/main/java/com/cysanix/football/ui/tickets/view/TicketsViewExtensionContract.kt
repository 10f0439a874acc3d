/*
 * Marker interface with no members, implemented by the tickets view extension.
 */
package com.cysanix.football.ui.tickets.view

interface TicketsViewExtensionContract

/*
 * Type through which the presenter holds the season tickets view extension.
 */
package com.cysanix.football.ui.seasonTickets.view

interface SeasonTicketsViewExtensionContract

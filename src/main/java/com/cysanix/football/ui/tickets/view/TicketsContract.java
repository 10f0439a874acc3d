/*
 * Declares no members of its own, so it offers only what ScreenContract declares.
 */
package com.cysanix.football.ui.tickets.view;

public abstract interface TicketsContract extends com.cysanix.football.ui.common.view.ScreenContract
{
}

/*
 * Empty interface extending ScreenMarker; it declares nothing more.
 */
package com.cysanix.football.ui.standings.di;

public abstract interface StandingsContract extends com.cysanix.football.ui.common.view.ScreenMarker {
}

/*
 * Marker type for club view events, adding nothing to EventsDelegate.
 */
package com.cysanix.football.ui.club.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface ClubViewExtensionDelegate : EventsDelegate

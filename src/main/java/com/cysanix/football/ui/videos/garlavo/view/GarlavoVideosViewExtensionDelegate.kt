/*
 * Events delegate for the Garlavo view extension, adding nothing to EventsDelegate.
 */
package com.cysanix.football.ui.videos.garlavo.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface GarlavoVideosViewExtensionDelegate: EventsDelegate

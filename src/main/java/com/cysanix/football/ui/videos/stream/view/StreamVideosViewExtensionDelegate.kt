/*
 * Adds no events of its own beyond those of EventsDelegate.
 */
package com.cysanix.football.ui.videos.stream.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface StreamVideosViewExtensionDelegate : EventsDelegate {
}

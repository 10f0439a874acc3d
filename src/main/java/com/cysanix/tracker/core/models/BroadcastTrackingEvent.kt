/*
 * Marker type with no members, implemented by the broadcast wrapper classes.
 */
package com.cysanix.tracker.core.models

interface BroadcastTrackingEvent

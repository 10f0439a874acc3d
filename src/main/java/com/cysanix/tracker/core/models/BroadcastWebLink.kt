/*
 * Wraps a WebLink as a BroadcastTrackingEvent; the field can be reassigned.
 */
package com.cysanix.tracker.core.models

class BroadcastWebLink(var webLink: WebLink) : BroadcastTrackingEvent

/*
 * Wraps a Notification as a BroadcastTrackingEvent; the field can be reassigned.
 */
package com.cysanix.tracker.core.models

class BroadcastNotificationOpened(var notification: Notification) : BroadcastTrackingEvent

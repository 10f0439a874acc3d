/*
 * Wraps a DeepLink as a BroadcastTrackingEvent; the field can be reassigned.
 */
package com.cysanix.tracker.core.models

class BroadcastDeepLink(var deepLink: DeepLink) : BroadcastTrackingEvent

/*
 * Wraps a NetworkResponse as a BroadcastTrackingEvent; the field can be reassigned.
 */
package com.cysanix.tracker.core.models

class BroadcastNetworkResponse(var response: NetworkResponse) : BroadcastTrackingEvent

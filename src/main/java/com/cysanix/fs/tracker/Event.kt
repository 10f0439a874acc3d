/*
 * Sealed base type for the events that FanScoreTracker passes to subscribers.
 */
package com.cysanix.fs.tracker

sealed class Event {

}

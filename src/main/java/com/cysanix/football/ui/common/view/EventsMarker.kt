package com.cysanix.football.ui.common.view

/**
 * The events delegate marker under the name some delegates extend; it is an EventsDelegate.
 */
interface EventsMarker : EventsDelegate

/*
 * Marker interface that every event posted on RxBus must implement.
 */
package com.cysanix.rxbus.event

interface BusEvent

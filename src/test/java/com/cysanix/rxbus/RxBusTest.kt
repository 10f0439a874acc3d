/*
 * Checks that an RxBus delivers a posted event only to subscribers of that event's class. It also
 * checks that a BusSubscriber can unsubscribe and later subscribe again. Each test builds its own
 * bus and collects the deliveries in a list.
 */
package com.cysanix.rxbus

import com.cysanix.rxbus.event.BusEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class RxBusTest {

    /**
     * Two unrelated event types, so posting one can be checked against a subscriber of the other.
     */
    private data class Goal(val scorer: String) : BusEvent
    private data class Card(val player: String) : BusEvent

    @Test
    fun postedEventReachesSubscriberOfItsTypeOnly() {
        val bus = RxBus()
        val subscriber = BusSubscriber(bus)
        val goals = mutableListOf<Goal>()
        subscriber.subscribe(Goal::class) { goals.add(it) }

        bus.post(Card("Smith"))
        bus.post(Goal("Jones"))

        assertEquals(listOf(Goal("Jones")), goals)
    }

    @Test
    fun unsubscribeStopsDeliveryAndAllowsSubscribingAgain() {
        val bus = RxBus()
        val subscriber = BusSubscriber(bus)
        val goals = mutableListOf<Goal>()
        subscriber.subscribe(Goal::class) { goals.add(it) }
        subscriber.unsubscribe()
        bus.post(Goal("Early"))

        subscriber.subscribe(Goal::class) { goals.add(it) }
        bus.post(Goal("Late"))

        assertEquals(listOf(Goal("Late")), goals)
        // Only the new subscription is held; the one cleared by unsubscribe is not kept alongside
        // it.
        assertEquals(1, subscriber.subscriptions.size)
    }
}

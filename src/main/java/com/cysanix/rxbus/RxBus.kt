/*
 * Posted events pass through one PublishSubject to current subscribers only, so late subscribers
 * miss earlier events. eventsOfType keeps only instances of the given class.
 */
package com.cysanix.rxbus

import com.cysanix.rxbus.event.BusEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class RxBus {

    private val bus: PublishSubject<BusEvent> = PublishSubject.create()

    fun post(event: BusEvent) {
        bus.onNext(event)
    }

    fun <T> eventsOfType(type: Class<T>): Observable<T> {
        return events().ofType(type)
    }

    fun events(): Observable<BusEvent> {
        return bus
    }
}

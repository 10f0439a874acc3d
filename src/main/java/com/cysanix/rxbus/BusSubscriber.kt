/*
 * Collects the disposable from each subscribe call so that unsubscribe can dispose of them all at
 * once. Because the list is then cleared, the same subscriber can subscribe again.
 */
package com.cysanix.rxbus

import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

open class BusSubscriber(val bus: RxBus) {

    val subscriptions = mutableListOf<Disposable>()

    fun <T: Any> subscribe(clazz: KClass<T>, callback: (T) -> Unit) {
        val subscription = bus.eventsOfType(clazz.java).subscribe(callback)
        subscriptions.add(subscription)
    }

    fun unsubscribe() {
        subscriptions.forEach {
            it.dispose()
        }
        subscriptions.clear()
    }
}

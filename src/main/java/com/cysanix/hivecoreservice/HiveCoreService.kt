/*
 * Connects a delegate to a process-wide RxBus. log() posts a request event carrying the delegate's
 * url, and subscribe() listens for response events with that same url, decodes each body with Gson
 * into the requested class and hands the result to the callback on the Android main thread. Every
 * subscription is kept until unsubscribe() disposes them all together.
 */
package com.cysanix.hivecoreservice

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cysanix.hivecoreservice.event.HiveCoreRequestEvent
import com.cysanix.hivecoreservice.event.HiveCoreResponseEvent
import com.cysanix.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

class HiveCoreService {

    /**
     * Must be set before log() and before any response arrives, since url is read per event,
     * not when subscribing.
     */
    lateinit var delegate: HiveCoreServiceDelegate

    private val subscriptions : MutableList<Disposable> = mutableListOf()

    companion object

    /**
     * Holds one bus for the whole process, so every HiveCoreService instance posts and listens on
     * the same stream.
     */
    object Singleton {
        val bus: RxBus = RxBus()
    }

    fun <T> subscribe(clazz: Class<T>,
                      callback: (T) -> Unit
    ) {
        // Only responses addressed to this delegate's url are delivered
        val subscription = Singleton.bus.eventsOfType(HiveCoreResponseEvent::class.java)
            .filter { it.url == delegate.url }
            .map(
                GsonMapper(
                    clazz
                )
            )
            .retry { error -> error is JsonParseException }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
        subscriptions.add(subscription)
    }

    fun unsubscribe() {
        subscriptions.forEach { it.dispose() }
        subscriptions.clear()
    }

    private class GsonMapper<T>(val clazz: Class<T>) : Function<HiveCoreResponseEvent, T> {
        override fun apply(t: HiveCoreResponseEvent): T {
            return Gson().fromJson(t.body, clazz)
        }
    }

    fun log() {
        Singleton.bus.post(HiveCoreRequestEvent(delegate.url))
    }
}

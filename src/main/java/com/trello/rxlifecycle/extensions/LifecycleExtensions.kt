/*
 * Lets an Observable end at a chosen lifecycle event through the provider's transformer.
 */
package com.trello.rxlifecycle.extensions

import com.trello.rxlifecycle.LifecycleProvider
import rx.Observable

fun <T, E : Any> Observable<T>.bindUntilEvent(provider: LifecycleProvider<E>, event: E): Observable<T> = this.compose(provider.bindUntilEvent(event))

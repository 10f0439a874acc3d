package com.cysanix.fs.auth

import com.cysanix.fs.auth.data.AuthRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The FanScore sign-in as the ticket wallet reads it: whether the fan is signed in, the token its
 * requests carry, and whether a ticket provider account is linked to the fan.
 */
class AuthClient(private val repository: AuthRepository) {

    /** Emits the signed-in state, the current one first. */
    val loginStatus: LoginStatus get() = LoginStatus(repository.userIsSignedIn())

    /** The "Bearer ..." header of the signed-in fan, refreshed first when it has expired. */
    val fanscoreToken: Observable<String> get() = repository.getAuthToken()

    /** The same token, under the name the wallet's session calls use. */
    val identity: Observable<String> get() = repository.getAuthToken()

    fun getAccessToken(): Observable<String> = repository.getAuthToken()

    /**
     * Asks whether the signed-in fan has a linked ticket provider account; the ticket wallet sets
     * it when it starts.
     */
    var ticketingAccountLookup: ((String) -> Observable<Boolean>)? = null

    @Volatile private var ticketingLinked = false
    @Volatile private var lookups = 0

    init {
        // A sign-in or sign-out forgets the last answer, which was about the fan before.
        repository.userIsSignedIn().subscribe { signedIn ->
            lookups++
            ticketingLinked = false
            if (signedIn) refreshTicketingAccount()
        }
    }

    fun isTicketingLinked() = ticketingLinked

    /** Asks again whether an account is linked; only the latest answer counts, a failed one keeps the last. */
    fun refreshTicketingAccount() {
        val lookup = ticketingAccountLookup ?: return
        val asked = ++lookups
        repository.getAuthToken().flatMap(lookup).subscribeOn(Schedulers.io())
            .subscribe({ if (asked == lookups) ticketingLinked = it }, {})
    }

    class LoginStatus(private val signedIn: BehaviorSubject<Boolean>) : Observable<Boolean>() {
        val isLoggedIn: Boolean get() = signedIn.value == true
        val value: Boolean? get() = signedIn.value

        override fun subscribeActual(observer: Observer<in Boolean>) = signedIn.subscribe(observer)
    }
}

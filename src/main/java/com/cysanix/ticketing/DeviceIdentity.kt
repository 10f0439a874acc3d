/*
 * Holds the application handed to init, and from it reads the ticketing settings, builds the
 * wallet repository and sends tracking. init must run before any other member that reads app. It
 * also drops any cached repository and gives the auth client a lookup that asks the wallet whether
 * a token has any linked account. getClient chains the FanScore token into the wallet's client
 * list and picks the client for the configured source system. Screen views and events go straight
 * to the tracking hub's broadcaster.
 */
package com.cysanix.ticketing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.installation.InstallationId
import com.cysanix.network.core.ICNetwork
import com.cysanix.ticketing.data.TicketsWalletRepo
import com.cysanix.ticketing.data.model.TicketsClient
import com.cysanix.ticketing.data.network.TicketsWalletService
import com.cysanix.ticketing.ui.TicketingFragment
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The ticket wallet's start and settings: init hands in the application (after ICNetwork.init and
 * AuthHolder's), and the settings are the ticketing_* resources.
 */
object DeviceIdentity {

    /**
     * Any property or call that reads app before init throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    /**
     * Filled on first use by getTicketsWalletRepo and cleared by each init, so the next call after
     * init builds it again.
     */
    private var repo: TicketsWalletRepo? = null

    /** The wallet screen now shown, set when it is made. */
    var ticketingFragment: TicketingFragment? = null

    fun init(app: Application) {
        this.app = app
        repo = null
        // The lookup gives true only when the account-link response has a non-empty data list. A
        // null data counts as no link.
        AuthHolder.authClient.ticketingAccountLookup = { token ->
            getTicketsWalletRepo().getAccountLink(token).map { it.data?.isNotEmpty() == true }
        }
        AuthHolder.authClient.refreshTicketingAccount()
    }

    /**
     * Read anew on each access; Android hands back the same preferences object for the same name.
     */
    val preferences: SharedPreferences
        get() = app.getSharedPreferences("ticketing", Context.MODE_PRIVATE)

    /** This installation's id, which ties activated tickets to the device. */
    val deviceId: String get() = InstallationId.getInstallationId(app)

    val buyUrl: String get() = app.getString(R.string.ticketing_buy_url)

    /**
     * valueOf throws IllegalArgumentException when the ticketing_auth_provider string names no
     * ICAuthProvider constant.
     */
    val authProvider: ICAuthProvider get() = ICAuthProvider.valueOf(app.getString(R.string.ticketing_auth_provider))

    val disableNfcWhileDisplayingTickets: Boolean
        get() = app.resources.getBoolean(R.bool.ticketing_disable_nfc_while_displaying_tickets)

    /**
     * Returns the cached repository if there is one. Otherwise it builds one on the
     * ticketing_wallet_url base address and stores it for later calls.
     */
    fun getTicketsWalletRepo(): TicketsWalletRepo = repo ?: TicketsWalletRepo(
        ICNetwork.getService(app.getString(R.string.ticketing_wallet_url), TicketsWalletService::class.java)
    ).also { repo = it }

    /**
     * The club's ticketing client, the one whose provider the ticketing_source_system setting
     * names; asked for off the main thread and answered on it.
     */
    fun getClient(context: Context): Observable<TicketsClient> {
        // Read through the given context rather than the stored application.
        val sourceSystem = context.getString(R.string.ticketing_source_system)
        // For example, with ticketing_source_system set to X, the first client whose sourceSystem
        // is X is emitted. If none matches or data is null, the stream errors with
        // NoSuchElementException.
        return AuthHolder.authClient.fanscoreToken
            .flatMap { getTicketsWalletRepo().getClients(it) }
            .map { body ->
                body.data?.firstOrNull { it.sourceSystem == sourceSystem }
                    ?: throw NoSuchElementException("No ticketing client for $sourceSystem")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendScreenView(name: String, activity: Activity, ticketId: String? = null, label: String? = null) {
        // ticketId and label are passed as given, including null, and every screen is tagged with
        // the fixed value "ticketing".
        TrackingHub.broadcaster().broadcast(BroadcastScreenView(Screen(name, ticketId, label, "ticketing"), null, activity))
    }

    fun sendTrackingEvent(category: String, action: String, ticketId: String, property: String, value: Double = 0.0) {
        // value defaults to 0.0 when the caller has no number to send.
        TrackingHub.broadcaster().broadcast(BroadcastEvent(category, action, ticketId, property, value))
    }
}

/*
 * Reads the link form's fields from the bound layout and checks that none is blank. It then
 * subscribes to one of the repository's two login streams and shows the result through the view
 * extension. A success opens the provider's info screen. The binding and extension must be set
 * before a submit, or the fields read as empty and only the empty-field message follows.
 */
package com.cysanix.football.ui.settings.accounts.tickets.screen

import android.os.Bundle
import android.widget.TextView
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.tickets.TicketsLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentTicketsAccountSetupBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * Links the TeamCard tickets account, by the member's details (reference, e-mail, surname, date
 * of birth, postcode, mobile) or by TeamCard sign-in; a linked account opens its summary.
 */
class TicketsAccountSetupPresenter(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator,
    private val schedulers: Schedulers,
    private val ticketsLoginRepo: TicketsLoginRepo
) : BasePresenter<TicketsAccountSetupScreenContract>(), AccountSetupHandler {

    private var binding: FragmentTicketsAccountSetupBinding? = null
    private var extension: TicketsAccountSetupViewExtension? = null
    /**
     * Holds the pending logins until onDestroy.
     */
    private val subscriptions = CompositeSubscription()

    fun attach(screen: TicketsAccountSetupScreenContract) {
        view = screen
    }

    fun bind(binding: FragmentTicketsAccountSetupBinding) {
        this.binding = binding
    }

    fun register(extension: TicketsAccountSetupViewExtension) {
        this.extension = extension
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Tickets Account Setup"))
    }

    /**
     * The order of ids matters: the values go to login by position, as ref, email, dob, mobile,
     * postcode, surname.
     */
    override fun onSubmitClick() {
        val fields = listOf(R.id.ref_field, R.id.email_field, R.id.dob_field, R.id.mobile_field,
            R.id.postcode_field, R.id.surname_field).map { field(it) }
        // One blank field is enough to refuse the whole submit before any request.
        if (fields.any { it.isBlank() }) {
            extension?.onEmptyField()
            return
        }
        link(ticketsLoginRepo.login(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]))
    }

    /**
     * Same check, for the TeamCard sign-in fields.
     */
    override fun onOauthSubmitClick() {
        val username = field(R.id.oauth_username)
        val password = field(R.id.oauth_password)
        if (username.isBlank() || password.isBlank()) {
            extension?.onEmptyField()
            return
        }
        link(ticketsLoginRepo.oAuthLogin(username, password))
    }

    /**
     * A missing binding or a missing view gives an empty string, which the callers' blank checks
     * then refuse.
     */
    private fun field(id: Int): String =
        binding?.root?.findViewById<TextView>(id)?.text?.toString()?.trim() ?: ""

    /**
     * The work runs on io and the result arrives on the main thread. Loading is shown when
     * subscribing. The first lambda runs for each value the stream emits, each time opening the
     * info screen.
     */
    private fun link(login: Observable<*>) {
        subscriptions.add(login
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .doOnSubscribe { extension?.onLoading() }
            .subscribe({
                extension?.onLoginComplete()
                uiNavigator.showTicketsProviderInfoScreen()
            }, { error ->
                Timber.e(error, "Tickets account login failed")
                // After logging the error, the view keeps the form so the user can try again.
                extension?.onLoginError()
            }))
    }

    /**
     * clear unsubscribes every pending login, and the container stays usable.
     */
    override fun onDestroy() {
        subscriptions.clear()
    }
}

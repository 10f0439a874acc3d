/*
 * Boro Ripple sign-in presenter: it supplies the login step of AccountSignInPresenter from
 * BoroRippleLoginRepo and wires in the screen and the form.
 */
package com.cysanix.football.ui.settings.accounts.presenter2

import com.cysanix.football.BaseContext
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.BoroRippleLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupViewExtension
import com.cysanix.football.ui.settings.accounts.setup.AccountSignInPresenter
import io.reactivex.Single

/** Links the Boro Ripple video account (the primary account setup screen). */
class AccountSetupAnalytics(
    private val context: BaseContext,
    baseFragment: BaseFragment,
    trackingService: TrackingService,
    uiNavigator: UINavigator,
    private val schedulers: Schedulers2,
    private val loginRepository: BoroRippleLoginRepo
) : AccountSignInPresenter(baseFragment, trackingService, uiNavigator, schedulers, "Boro Ripple Account Setup") {

    fun attach(screen: AccountSetupScreenContract) {
        view = screen
    }

    /**
     * The form set here receives the base class's empty-field, loading, success and error calls.
     */
    fun attachExtension(extension: AccountSetupViewExtension) {
        form = extension
    }

    /**
     * The request is subscribed on io; the base class then observes the result on ui.
     */
    override fun login(email: String, password: String): Single<*> =
        loginRepository.login(email, password).subscribeOn(schedulers.io())
}

/*
 * Ripple sign-in presenter: the login comes from RippleLoginRepo, and the base form is exposed as
 * the viewExtension property.
 */
package com.cysanix.football.ui.settings.accounts.register.presenters

import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.register.screen.AccountSetupViewExtension
import com.cysanix.football.ui.settings.accounts.setup.AccountSignInPresenter
import io.reactivex.Single

/** Links the Ripple video account; its second link opens the Ripple registration page. */
class AccountSetupPresenter(
    baseFragment: BaseFragment,
    trackingService: TrackingService,
    uiNavigator: UINavigator,
    schedulers: Schedulers2,
    private val loginRepository: RippleLoginRepo
) : AccountSignInPresenter(baseFragment, trackingService, uiNavigator, schedulers, "Ripple Account Setup") {

    /**
     * The getter casts the base's form back to this type and gives null when no form is set.
     */
    var viewExtension: AccountSetupViewExtension?
        get() = form as AccountSetupViewExtension?
        set(value) { form = value }

    /**
     * No subscribeOn is added here, unlike the Boro Ripple presenter, so the request runs wherever
     * the repository's Single runs it.
     */
    override fun login(email: String, password: String): Single<*> = loginRepository.login(email, password)
}

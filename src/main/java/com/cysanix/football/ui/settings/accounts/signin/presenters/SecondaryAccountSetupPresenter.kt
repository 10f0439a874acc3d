/*
 * Supplies the Green4 account's sign-in request to the inherited sign-in presenter, whose flow and
 * screen name it fixes in the constructor. The fragment attaches the screen and the form extension
 * through two setters; the only account-specific work is the login override.
 */
package com.cysanix.football.ui.settings.accounts.signin.presenters

import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupViewExtension
import com.cysanix.football.ui.settings.accounts.setup.AccountSignInPresenter
import io.reactivex.Single

/** Links the Green4 video account. */
class SecondaryAccountSetupPresenter(
    baseFragment: BaseFragment,
    trackingService: TrackingService,
    uiNavigator: UINavigator,
    schedulers: Schedulers2,
    private val loginRepository: Green4LoginRepo
) : AccountSignInPresenter(baseFragment, trackingService, uiNavigator, schedulers, "Green4 Account Setup") {

    /**
     * Sets the inherited view, so the base presenter can reach the screen.
     */
    fun attach(screen: AccountSetupScreenContract) {
        view = screen
    }

    /**
     * Sets the inherited form to this extension.
     */
    fun attachExtension(extension: AccountSetupViewExtension) {
        form = extension
    }

    /**
     * Overrides the inherited login hook with the repository's request, passing the e-mail and
     * password through unchanged.
     */
    override fun login(email: String, password: String): Single<*> = loginRepository.login(email, password)
}

/*
 * Backs the accounts screen's data-bound rows: for each account, whether it is linked and three
 * click listeners. Every linked check asks its repository or service again on each call, so a
 * rebinding shows the current state. Each listener runs its action and then asks the registered
 * view extension to refresh. onResume refreshes too, so a link made on another screen shows on
 * return. The video row follows the configured video provider, reading either the LoginManager
 * credentials or the Boro Ripple repository.
 */
package com.cysanix.football.ui.settings.accounts.main

import android.os.Bundle
import android.view.View
import com.cysanix.football.data.login.BoroRippleLoginRepo
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.LoginManager
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.tickets.TicketsLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.SocialLogoutHandler
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.social.interactor.TwitterService
import uk.co.tribehive.fli.nottingham.R

/**
 * The accounts hub: which accounts are linked, and where each row leads. An unlinked row opens
 * its link screen; a linked video row opens the videos (the stream account's row: its info) or
 * unlinks, the tickets row opens the summary or unlinks, the Twitter row opens the timelines
 * or signs out, and the Sports Alliance row's second button unlinks the account and signs out of
 * the social network used to sign in.
 */
class AccountsPresenter(
    private val baseActivity: BaseActivity,
    private val trackingService: TrackingService,
    private val twitterService: TwitterService,
    private val loginManager: LoginManager,
    private val ticketsLoginRepo: TicketsLoginRepo,
    private val garlavoLoginRepo: GarlavoLoginRepo,
    private val boroRippleLoginRepo: BoroRippleLoginRepo,
    private val sportsAllianceLoginRepo: SportsAllianceLoginRepo,
    private val green4LoginRepo: Green4LoginRepo,
    private val rippleLoginRepo: RippleLoginRepo,
    private val uiNavigator: UINavigator,
    private val socialLogoutHandler: SocialLogoutHandler
) : BasePresenter<AccountsScreenContract>(), AccountsViewModel {

    /**
     * Null until register is called; refreshes from onResume and from the listeners then do
     * nothing.
     */
    private var viewExtension: AccountsViewExtension? = null

    fun attach(screen: AccountsScreenContract) {
        view = screen
    }

    fun register(extension: AccountsViewExtension) {
        viewExtension = extension
    }

    /**
     * Records the screen view on creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Accounts"))
    }

    /**
     * Rebinds the rows on return, since linking happens on other screens.
     */
    override fun onResume() {
        viewExtension?.refresh()
    }

    /** The video row stands for the stream (PlayerHD) account when no other row's provider signs in. */
    private fun streamAccount() = baseActivity.getString(R.string.video_authentication_provider) !in
        listOf(R.string.video_provider_garlavo, R.string.content_provider_ripple_villa, R.string.video_provider_green4,
            R.string.video_provider_boro_ripple, R.string.video_provider_sports_alliance).map { baseActivity.getString(it) }

    /**
     * Wraps a row action so the bindings are invalidated right after it returns. For example, a
     * logout flips its row to unlinked at once.
     */
    private fun action(block: () -> Unit) = View.OnClickListener {
        block()
        viewExtension?.refresh()
    }

    /**
     * Each check is computed on every call and never cached.
     */
    override fun isTwitterLinked(): Boolean = twitterService.isLoggedIn()
    override fun isTicketsLinked(): Boolean = ticketsLoginRepo.isLoggedIn(baseActivity)
    override fun isGarlavoLinked(): Boolean = garlavoLoginRepo.hasCredentials()
    /**
     * streamAccount reads and compares the provider string on every call. If the provider equals
     * any of the five listed provider strings, Boro Ripple's login decides. If it matches none,
     * LoginManager's stored credentials decide.
     */
    override fun isRippleVideoLinked(): Boolean =
        if (streamAccount()) loginManager.hasCredentials() else boroRippleLoginRepo.isLoggedIn()
    override fun isRippleContentLinked(): Boolean = rippleLoginRepo.isLoggedIn()
    override fun isGreen4Linked(): Boolean = green4LoginRepo.isLoggedIn()
    override fun isSportsAllianceLinked(): Boolean = sportsAllianceLoginRepo.isLoggedIn()

    /**
     * Twitter's row and its right button both lead to the same social screen, linked or not.
     */
    override val twitterLeftClickListener = action { uiNavigator.showSocialScreen() }
    override val twitterRightClickListener = action { uiNavigator.showSocialScreen() }
    /**
     * The center button signs out of Twitter; the refresh then shows the row as unlinked.
     */
    override val twitterCenterClickListener = action { twitterService.logout() }

    /**
     * Tickets: the row opens the link screen, the right button the provider info, and the center
     * button logs out.
     */
    override val ticketsLeftClickListener = action { uiNavigator.showLinkTicketsProviderScreen() }
    override val ticketsRightClickListener = action { uiNavigator.showTicketsProviderInfoScreen() }
    override val ticketsCenterClickListener = action { ticketsLoginRepo.logout(baseActivity) }

    /**
     * Each link screen on this screen is opened with false.
     */
    override val garlavoLeftClickListener = action { uiNavigator.showGarlavoAccountSetupScreen(false) }
    override val garlavoRightClickListener = action { uiNavigator.showGarlavoSubscriptionScreen() }
    override val garlavoCenterClickListener = action { garlavoLoginRepo.logout() }

    override val rippleVideoLeftClickListener = action { uiNavigator.showLinkVideoAccountScreen(false) }
    /**
     * Right button: the stream account's info screen, or the videos for any other provider.
     */
    override val rippleVideoRightClickListener = action {
        if (streamAccount()) uiNavigator.showPlayerHdAccountInfoScreen() else uiNavigator.showVideosScreen()
    }
    /**
     * Unlinking the stream account clears both of LoginManager's credentials by setting them to
     * null.
     */
    override val rippleVideoCenterClickListener = action {
        if (streamAccount()) loginManager.setCredentials(null, null) else boroRippleLoginRepo.logout()
    }

    override val rippleContentLeftClickListener = action { uiNavigator.showRippleAccountSetupScreen(false) }
    override val rippleContentRightClickListener = action { uiNavigator.showVideosScreen() }
    override val rippleContentCenterClickListener = action { rippleLoginRepo.logout() }

    override val green4LeftClickListener = action { uiNavigator.showGreen4AccountSetupScreen(false) }
    override val green4RightClickListener = action { uiNavigator.showVideosScreen() }
    override val green4CenterClickListener = action { green4LoginRepo.logout() }

    override val sportsAllianceLeftClickListener = action { uiNavigator.showSportsAllianceAccountSetupScreen(false) }
    override val sportsAllianceRightClickListener = action { uiNavigator.showVideosScreen() }
    /**
     * Unlike every other row's center button, this one also signs out of the social network.
     */
    override val sportsAllianceCenterClickListener = action {
        sportsAllianceLoginRepo.logout()
        socialLogoutHandler.logoutSocial()
    }
}

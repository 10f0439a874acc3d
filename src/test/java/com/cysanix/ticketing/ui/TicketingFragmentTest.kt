/*
 * Drives TicketingFragment inside a Robolectric activity against the wallet test rule, and checks
 * which child screen it shows as sign-in, account link and onboarding state change. Each test
 * opens the fragment through open(). It then acts through clicks, showTicketWallet or
 * onActivityResult. Finally it lets server.waitFor run the main looper until the expected child
 * fragment has a view. The rule starts each test signed out, so signing in and linking happen only
 * where a test calls them.
 */
package com.cysanix.ticketing.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.TicketWalletTestServer
import com.cysanix.ticketing.ui.auth.TicketingAuthActivity
import com.cysanix.ticketing.ui.landing.LandingFragment
import com.cysanix.ticketing.ui.onboarding.AuthScreens
import com.cysanix.ticketing.ui.onboarding.TicketsOnboardingScreenFragment
import com.cysanix.ticketing.ui.verify.OnboardingFragment
import com.cysanix.ticketing.ui.wallet.TicketWalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TicketingFragmentTest {

    @get:Rule
    val server = TicketWalletTestServer()

    private lateinit var activity: AppCompatActivity

    /**
     * Adds the fragment with commitNow so it is attached at once, then waits until its first child
     * screen has a view; the activity is kept so later checks can read the activities it started.
     */
    private fun open(): TicketingFragment {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TicketingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        server.waitFor { fragment.currentFragment?.view != null }
        return fragment
    }

    /**
     * Reads the preference under TicketingFragment's own key, and gives false when nothing has
     * been written.
     */
    private fun seenOnboarding() = DeviceIdentity.preferences.getBoolean(TicketingFragment.SEEN_ONBOARDING, false)

    @Test
    fun signedInLinkedFanOpensTheWalletFromTheLandingPageAndSeesEachTicket() {
        server.signIn()
        server.link()
        // With onboarding marked as seen, a signed-in, linked fan is expected to land on
        // LandingFragment.
        DeviceIdentity.preferences.edit().putBoolean(TicketingFragment.SEEN_ONBOARDING, true).commit()
        val ticketing = open()
        assertTrue(ticketing.currentFragment is LandingFragment)

        ticketing.currentFragment!!.requireView().findViewById<View>(R.id.tickets_landing_my_tickets_button).performClick()
        // Three rows are expected: A1 and A2 for the match in an hour and B1 for the match in ten
        // days; C1 belongs to another email and must not be listed.
        server.waitFor { (ticketing.currentFragment as? TicketWalletFragment)?.view?.findViewById<LinearLayout>(R.id.tickets_wallet_list)?.childCount == 3 }

        val rows = ticketing.currentFragment!!.requireView().findViewById<LinearLayout>(R.id.tickets_wallet_list)
        val first = rows.getChildAt(0)
        assertEquals("Nottingham v Leeds", first.findViewById<TextView>(R.id.tickets_wallet_event_name).text)
        // The count text joins the ticket's place among its match's tickets, 1 of 2, with the
        // document's block T4, row K and seat 1.
        assertEquals("Ticket 1 of 2 · T4 K 1", first.findViewById<TextView>(R.id.tickets_wallet_event_count).text)
        assertEquals("Nottingham v Derby", rows.getChildAt(2).findViewById<TextView>(R.id.tickets_wallet_event_name).text)
    }

    @Test
    fun theWalletOpensOnlyAfterSignInAndALinkedTicketAccount() {
        val ticketing = open()

        // While signed out, asking for the wallet leads to the sign-in screens instead.
        ticketing.showTicketWallet()
        server.waitFor { ticketing.currentFragment?.view != null }
        assertTrue(ticketing.currentFragment is AuthScreens)

        server.signIn()
        ticketing.showTicketWallet()
        server.waitFor { ticketing.currentFragment?.view != null }
        // Once signed in but not yet linked, the same request stops at OnboardingFragment.
        assertTrue(ticketing.currentFragment is OnboardingFragment)

        server.link()
        // link() refreshes the ticketing account; waiting on isTicketingLinked keeps the next
        // showTicketWallet from acting on the unlinked state.
        server.waitFor { AuthHolder.authClient.isTicketingLinked() }
        ticketing.showTicketWallet()
        server.waitFor { ticketing.currentFragment?.view != null }
        assertTrue(ticketing.currentFragment is TicketWalletFragment)
    }

    @Test
    fun onboardingSendsAFanWhoIsNotSignedInToSignUpAndOnAfterSignIn() {
        val ticketing = open()
        ticketing.currentFragment!!.requireView().findViewById<View>(R.id.tickets_landing_my_tickets_button).performClick()
        // AuthScreens holds its onboarding pages in its child fragment manager; the test waits for
        // two pages with views before picking the first one.
        server.waitFor { ticketing.currentFragment is AuthScreens && pages(ticketing).size == 2 }

        val first = pages(ticketing).first { it.screen == 0 }
        first.requireView().findViewById<View>(R.id.tickets_onboarding_1_button).performClick()

        // Robolectric records the activity the button started, so the sign-up intent can be
        // checked without running it.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TicketingAuthActivity::class.java.name, started.intent.component!!.className)
        assertEquals(AuthFragment.AuthFlow.SIGN_UP_SHORT, started.intent.getSerializableExtra("AuthFlow"))
        // The onboarding flag is already stored when the fan leaves for sign-up.
        assertTrue(seenOnboarding())

        // A cancelled sign-in leaves onboarding in place; a completed one goes on towards the wallet.
        ticketing.onActivityResult(TicketingFragment.SIGNIN_REQUEST_CODE, Activity.RESULT_CANCELED, null)
        // A condition that is true at once still idles the main looper for one 25 ms step, so the
        // result handling can run.
        server.waitFor { true }
        assertTrue(ticketing.currentFragment is AuthScreens)
        server.signIn()
        ticketing.onActivityResult(TicketingFragment.SIGNIN_REQUEST_CODE, Activity.RESULT_OK, null)
        server.waitFor { ticketing.currentFragment?.view != null }
        assertTrue(ticketing.currentFragment is OnboardingFragment)
    }

    /**
     * Only pages that already have a view are returned, so pages not yet created are left out.
     */
    private fun pages(ticketing: TicketingFragment) =
        (ticketing.currentFragment as AuthScreens).childFragmentManager.fragments
            .filterIsInstance<TicketsOnboardingScreenFragment>().filter { it.view != null }
}

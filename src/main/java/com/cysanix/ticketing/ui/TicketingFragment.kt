/*
 * Hosts the ticketing screens as child fragments swapped into the fanscore_ticketing container,
 * and picks the screen from the onboarding preference and the login state. Creating an instance
 * registers it in DeviceIdentity. Every screen change goes through showFragment, which records the
 * fragment on fragmentStack and commits a replace transaction on the child fragment manager.
 * Sign-in runs in TicketingAuthActivity, and an OK result sends control back into the ticket
 * wallet path.
 */
package com.cysanix.ticketing.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.accounts.AccountSelectionFragment
import com.cysanix.ticketing.ui.auth.TicketingAuthActivity
import com.cysanix.ticketing.ui.landing.LandingFragment
import com.cysanix.ticketing.ui.menu.MenuFragment
import com.cysanix.ticketing.ui.onboarding.AuthScreens
import com.cysanix.ticketing.ui.verify.OnboardingFragment
import com.cysanix.ticketing.ui.wallet.TicketWalletFragment
import java.util.Stack

class TicketingFragment : Fragment(),
    TicketingNavigation {

    /**
     * Holds every fragment passed to showFragment, in order. This class only pushes to it, so the
     * top is the most recently shown screen.
     */
    var fragmentStack: Stack<Fragment> = Stack()
    val currentFragment: Fragment? get() {
        // The empty check comes first because peek on an empty Stack throws instead of returning
        // null.
        return if (!fragmentStack.empty()) {
            fragmentStack.peek()
        } else {
            null
        }
    }

    init {
        DeviceIdentity.ticketingFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ticketing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track the tickets landing page
        DeviceIdentity.sendScreenView(getString(R.string.ticketing_title), requireActivity())
        // Show the landing page unless the child fragments are being restored
        if (savedInstanceState == null) {
            showLandingScreen()
        }
    }

    /**
     * Shows the landing page
     */
    fun showLandingScreen() {
        showFragment(LandingFragment())
    }

    /**
     * Shows the account fragment
     */
    fun showAccount() {
        // The wallet needs the onboarding flag and both login checks to pass. Otherwise the auth
        // screens are shown, told whether the user is logged in, and kept off the back stack.
        if (DeviceIdentity.preferences.getBoolean("seenOnboarding", false) &&
            AuthHolder.authClient.loginStatus.isLoggedIn && AuthHolder.authClient.loginStatus.value == true) {
            showFragment(TicketWalletFragment())
        } else {
            showFragment(AuthScreens.newInstance(AuthHolder.authClient.loginStatus.value == true), false)
        }
    }

    override fun showTicketWallet(force: Boolean) {
        // With force set, every login and linking check is skipped.
        if (force) {
            showFragment(TicketWalletFragment())
            return
        }
        if (AuthHolder.authClient.loginStatus.isLoggedIn && AuthHolder.authClient.loginStatus.value == true) {
            // A logged-in user without a linked ticketing account gets a refresh request and the
            // onboarding screen, which is kept off the back stack. A logged-out user falls through
            // to showAccount.
            if (AuthHolder.authClient.isTicketingLinked()) {
                showFragment(TicketWalletFragment())
            } else {
                AuthHolder.authClient.refreshTicketingAccount()
                showFragment(OnboardingFragment(), false)
            }
        } else {
            showAccount()
        }
    }

    fun showAccountSelection() {
        showFragment(AccountSelectionFragment())
    }

    fun showMenu() {
        showFragment(MenuFragment())
    }

    fun showAuthScreens(login: Boolean) {
        val intent = Intent(context, TicketingAuthActivity::class.java)
        if (login) {
            intent.putExtra("AuthFlow", AuthFragment.AuthFlow.SIGN_IN_SHORT)
        } else {
            intent.putExtra("AuthFlow", AuthFragment.AuthFlow.SIGN_UP_SHORT)
        }
        // The chosen flow travels as the "AuthFlow" extra, and the result comes back to
        // onActivityResult under SIGNIN_REQUEST_CODE.
        startActivityForResult(intent, SIGNIN_REQUEST_CODE)
    }

    /**
     * Convenience function to just show a fragment.
     */
    private fun showFragment(fragment: Fragment, addToBackstack: Boolean = true) {
        // The push happens before the transaction is built, so fragmentStack records the fragment
        // even though commit only schedules the replace.
        fragmentStack.push(fragment)
        val transaction = childFragmentManager.beginTransaction()

        if (addToBackstack) {
            // The simple class name is both the back stack entry name and the fragment tag.
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }

        transaction.replace(
            R.id.fanscore_ticketing,
            fragment,
            fragment.javaClass.simpleName
        )
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled sign-ins, and results for other request codes, leave the current screen
        // unchanged.
        if (requestCode == SIGNIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Pop the top entry off the child back stack
            childFragmentManager.popBackStack()
            // Proceed to the next screen, which is my tickets
            showTicketWallet()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This is the same key as the literal read in showAccount.
         */
        const val SEEN_ONBOARDING = "seenOnboarding"
        const val SIGNIN_REQUEST_CODE = 22920
    }
}

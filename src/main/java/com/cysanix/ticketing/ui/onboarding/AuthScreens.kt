/*
 * Shows two onboarding pages in a ViewPager and starts a page's animation when the fan swipes to
 * it. login and dismiss both write SEEN_ONBOARDING to the shared preferences first, then hand
 * navigation to the parent TicketingFragment. The signed-in state arrives only as a fragment
 * argument set by newInstance.
 */
package com.cysanix.ticketing.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.TicketingFragment

/**
 * The wallet's onboarding: two pages (TicketsOnboardingScreenFragment), the second with sign-in
 * and sign-up. Leaving it either way marks onboarding as seen.
 */
class AuthScreens : Fragment() {

    /**
     * Missing arguments count as not signed in, so hasStayLoggedInChoice then returns true.
     */
    private val loggedIn: Boolean get() = arguments?.getBoolean(LOGGED_IN) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_auth_screens, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = listOf(TicketsOnboardingScreenFragment.newInstance(0), TicketsOnboardingScreenFragment.newInstance(1))
        val pager = view.findViewById<ViewPager>(R.id.tickets_auth_screens_pager)
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Looks the page up among the live child fragments rather than in pages. After
            // re-creation, FragmentPagerAdapter reattaches the fragments it already has and never
            // calls getItem, so the new list is not what is on screen. This fires only on a
            // change, not for the page shown first.
            override fun onPageSelected(position: Int) {
                (childFragmentManager.fragments.firstOrNull {
                    (it as? TicketsOnboardingScreenFragment)?.screen == position
                } as? TicketsOnboardingScreenFragment)?.animate()
            }
        })
    }

    /** A fan who is not signed in still chooses between signing in and signing up. */
    fun hasStayLoggedInChoice() = !loggedIn

    /** Opens sign-in (true) or sign-up (false). */
    fun login(login: Boolean) {
        // The flag is written before navigating, so it is set even when the parent is not a
        // TicketingFragment.
        markSeen()
        (parentFragment as? TicketingFragment)?.showAuthScreens(login)
    }

    /** Closes onboarding and goes on to the wallet. */
    fun dismiss() {
        markSeen()
        (parentFragment as? TicketingFragment)?.showTicketWallet()
    }

    private fun markSeen() {
        DeviceIdentity.preferences.edit().putBoolean(TicketingFragment.SEEN_ONBOARDING, true).apply()
    }

    companion object {
        private const val LOGGED_IN = "loggedIn"

        fun newInstance(loggedIn: Boolean) = AuthScreens().apply {
            arguments = Bundle().apply { putBoolean(LOGGED_IN, loggedIn) }
        }
    }
}

/*
 * Shows one of two onboarding pages, chosen by an integer passed through newInstance and read back
 * in onCreate before the view is built. The value 1 gives the second page, with separate login and
 * signup buttons. Any other value gives the first page, with a single button that either starts
 * signup or dismisses. Every button forwards to the parent fragment's AuthScreens methods, and the
 * looping animation only plays once animate() is called.
 */
package com.cysanix.ticketing.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.cysanix.ticketing.TicketingResources

class TicketsOnboardingScreenFragment: Fragment() {

    /**
     * Defaults to 0, so a fragment created without arguments shows the first page.
     */
    var screen = 0

    companion object {
        const val SCREEN = "Screen"

        /**
         * The page goes into the arguments Bundle, not the field, because Android restores
         * fragment arguments when it recreates the fragment.
         */
        fun newInstance(screen: Int): TicketsOnboardingScreenFragment {
            val fragment = TicketsOnboardingScreenFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putInt(SCREEN, screen)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey(SCREEN) == true) {
            // When the key is absent, screen keeps its current value.
            screen = arguments?.getInt(SCREEN) ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only 1 maps to layout 2; for example screen = 2 inflates layout 1.
        val layout = if (screen == 1) TicketingResources.layout.fragment_tickets_onboarding_2 else TicketingResources.layout.fragment_tickets_onboarding_1
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (screen == 1) {
            // Only sets the animation to repeat; playback starts in animate().
            view.findViewById<LottieAnimationView>(TicketingResources.id.tickets_onboarding_2_anim).loop(true)
            view.findViewById<Button>(TicketingResources.id.tickets_onboarding_2_login_button)?.apply {
                // The safe cast makes the click do nothing if the parent fragment is not an
                // AuthScreens.
                setOnClickListener { (parentFragment as? AuthScreens)?.login(true) }
            }
            view.findViewById<Button>(TicketingResources.id.tickets_onboarding_2_signup_button)?.apply {
                setOnClickListener { (parentFragment as? AuthScreens)?.login(false) }
            }
        } else {
            view.findViewById<LottieAnimationView>(TicketingResources.id.tickets_onboarding_1_anim).loop(true)
            view.findViewById<Button>(TicketingResources.id.tickets_onboarding_1_button)?.apply {
                setOnClickListener {
                    (parentFragment as? AuthScreens)?.apply {
                        // With a stay-logged-in choice available this goes to signup
                        // (login(false)); without one the whole flow is dismissed.
                        if (hasStayLoggedInChoice()) {
                            login(false)
                        } else {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the view up again on every call, so it does nothing before the view exists or after it
     * is destroyed.
     */
    fun animate() {
        if (screen == 1) {
            view?.findViewById<LottieAnimationView>(TicketingResources.id.tickets_onboarding_2_anim)?.apply {
                playAnimation()
            }
        } else {
            view?.findViewById<LottieAnimationView>(TicketingResources.id.tickets_onboarding_1_anim)?.apply {
                playAnimation()
            }
        }
    }
}

/*
 * Inflates the first onboarding page and wires its button to the hosting GDPROnboardingActivity,
 * asking it to move on from page 0.
 */
package com.cysanix.gdpronboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment

/**
 * The welcome step; its button moves on to the privacy step.
 */
class GDPROnboarding1Fragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_gdpr_onboarding_1, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view exists by now because onViewCreated follows onCreateView. The as? cast makes a
    // click do nothing when the host is another activity or the fragment is detached.
    requireView().findViewById<Button>(R.id.gdpr_onboarding_1_button).setOnClickListener {
      (activity as? GDPROnboardingActivity)?.nextScreen(0)
    }
  }
}

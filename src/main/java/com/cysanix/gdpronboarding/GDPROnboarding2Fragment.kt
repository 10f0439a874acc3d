/*
 * Second onboarding page. It fills the message with a name, opens a privacy link in a Custom Tab
 * and, on its button, asks the hosting GDPROnboardingActivity to advance with nextScreen(1).
 */
package com.cysanix.gdpronboarding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

class GDPROnboarding2Fragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_gdpr_onboarding_2, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val rightsholderName = getString(R.string.gdpr_rightsholder_name)
    // A blank name, meaning empty or only whitespace, falls back to the app name. For example, a
    // rightsholder resource of "  " shows app_name in the message.
    val name = if (rightsholderName.isBlank()) getString(R.string.app_name)
    else rightsholderName

    requireView().findViewById<TextView>(R.id.gdpr_onboarding_2_message).text = getString(R.string.gdpr_onboarding_2_message, name)
    requireView().findViewById<TextView>(R.id.gdpr_onboarding_2_link).setOnClickListener {
      // The URL is read on each tap, not captured when the view is created.
      val url = getString(R.string.gdpr_onboarding_2_privacy_link_url)
      // With an empty URL resource, a tap on the link does nothing.
      if (url.isNotEmpty()) {
        CustomTabsIntent.Builder()
          .build()
          .launchUrl(requireContext(), Uri.parse(url))
      }
    }
    // The safe cast means that under any other host activity the button does nothing.
    requireView().findViewById<Button>(R.id.gdpr_onboarding_2_button).setOnClickListener {
      (activity as? GDPROnboardingActivity)?.nextScreen(1)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

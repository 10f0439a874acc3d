/*
 * Third onboarding page. After a delay taken from the gdpr_popup_delay integer resource, it shows
 * a notification-consent dialog. Each button stores the answer under "gdpr_notifications_accepted"
 * through GDPR.setPref and then moves on with nextScreen(2).
 */
package com.cysanix.gdpronboarding

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

class GDPROnboarding3Fragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_gdpr_onboarding_3, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The delay is read as an int resource in milliseconds and widened to Long for postDelayed.
    requireView().findViewById<ImageView>(R.id.gdpr_onboarding_3_ic).postDelayed({
      // The delay can end after the fragment has been detached, and then requireContext() would
      // throw, so the dialog is skipped.
      if (isAdded) {
        // The dialog is not cancelable, so it can only close through a button. That way the answer
        // is always saved before the next screen.
        AlertDialog.Builder(requireContext())
          .setTitle(getString(R.string.gdpr_onboarding_3_popup_title, getString(R.string.app_name)))
          .setMessage(R.string.gdpr_onboarding_3_popup_message)
          .setPositiveButton(R.string.gdpr_ok) { dialog: DialogInterface?, _: Int ->
            GDPR.setPref(requireContext(), "gdpr_notifications_accepted", true)
            // The dialog is dismissed before the activity switches screens.
            dialog?.dismiss()
            (activity as? GDPROnboardingActivity)?.nextScreen(2)
          }
          .setNegativeButton(R.string.gdpr_cancel) { dialog: DialogInterface?, _: Int ->
            GDPR.setPref(requireContext(), "gdpr_notifications_accepted", false)
            dialog?.dismiss()
            (activity as? GDPROnboardingActivity)?.nextScreen(2)
          }
          .setCancelable(false)
          .show()
      }
    }, resources.getInteger(R.integer.gdpr_popup_delay).toLong())
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

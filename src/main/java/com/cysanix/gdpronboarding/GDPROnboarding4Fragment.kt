/*
 * Asks for fine-location access on one onboarding screen and records the user's choice in the
 * "gdpr_location_accepted" preference. After a delay read from an integer resource, a queued task
 * either skips ahead, when the stored flag already reads true, or starts the choice. If the OS has
 * not granted the permission, the system request runs and its result comes back through
 * onRequestPermissionsResult. If the OS has already granted it, a dialog asks the user instead.
 * Every path ends in acceptLocationPermissions or rejectLocationPermissions, which write the flag
 * and move the hosting activity to screen 3.
 */
package com.cysanix.gdpronboarding

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

class GDPROnboarding4Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gdpr_onboarding_4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The task is posted on the icon view so it runs on the main thread after the configured
        // delay, by which time the user may have left the screen.
        requireView().findViewById<ImageView>(R.id.gdpr_onboarding_4_ic).postDelayed({
            // The fragment can be detached before the delay ends, and requireContext below would
            // then throw, so the task quits early.
            if (!isAdded) return@postDelayed
            if (!GDPR.getpref(requireContext(), "gdpr_location_accepted")) {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Calling the fragment's own requestPermissions sends the answer to this
                        // fragment's onRequestPermissionsResult under this request code.
                        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The permission is already granted but the flag is not true, so the user
                    // confirms here. Because the dialog cannot be cancelled, one of its two
                    // buttons must be pressed, and both write the flag.
                    AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.gdpr_onboarding_4_popup_title, getString(R.string.app_name)))
                            .setMessage(R.string.gdpr_onboarding_4_popup_message)
                            .setPositiveButton(R.string.gdpr_ok) { dialog, _ ->
                                dialog?.dismiss()
                                acceptLocationPermissions()
                            }
                            .setNegativeButton(R.string.gdpr_cancel) { dialog, _ ->
                                dialog?.dismiss()
                                rejectLocationPermissions()
                            }
                            .setCancelable(false)
                            .show()
                }
            } else {
                (activity as? GDPROnboardingActivity)?.nextScreen(3)
            }
        }, resources.getInteger(R.integer.gdpr_popup_delay).toLong())
    }

    // ======================================================================================
    // Permissions
    // ======================================================================================

    val LOCATION_PERMISSION_REQUEST = 33133

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                // An empty result array, such as from an interrupted request, counts as a refusal.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The live permission state is checked again before the flag is stored as
                    // true.
                    if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        acceptLocationPermissions()
                    } else {
                        rejectLocationPermissions()
                    }
                } else {
                    rejectLocationPermissions()
                }
            }
        }
    }

    /**
     * Both outcomes lead to screen 3; only the stored flag differs. If the host is not a
     * GDPROnboardingActivity, the flag is still written but no navigation takes place.
     */
    private fun acceptLocationPermissions() {
        GDPR.setPref(requireContext(), "gdpr_location_accepted", true)
        (activity as? GDPROnboardingActivity)?.nextScreen(3)
    }

    private fun rejectLocationPermissions() {
        GDPR.setPref(requireContext(), "gdpr_location_accepted", false)
        (activity as? GDPROnboardingActivity)?.nextScreen(3)
    }

    // ======================================================================================
    // LIFECYCLE
    // ======================================================================================

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

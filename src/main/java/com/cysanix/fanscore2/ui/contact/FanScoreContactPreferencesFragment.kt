/*
 * Shows one client's contact opt-in question, read from a parcelled ClientContactPreferences
 * argument, and hands the yes or no tap to the host activity's next method along with that
 * client's id.
 */
package com.cysanix.fanscore2.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanix.fanscore2.R
import com.cysanix.fs.profile.domain.ClientContactPreferences

/**
 * One client's contact question in FanScoreContactPreferencesActivity; the answer moves the
 * activity on.
 */
class FanScoreContactPreferencesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_opt_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no parcelled preferences under the CLIENT key, the layout keeps its own text and
        // neither button gets a listener, so the question cannot be answered.
        val preferences = arguments?.getParcelable<ClientContactPreferences>(FanScoreContactPreferencesActivity.CLIENT) ?: return
        view.findViewById<TextView>(R.id.contact_opt_in_title).text = preferences.title
        view.findViewById<TextView>(R.id.contact_opt_in_text).text = preferences.text
        // Both listeners cast the activity directly, so this fragment must be hosted by
        // FanScoreContactPreferencesActivity; any other host throws ClassCastException on tap.
        view.findViewById<Button>(R.id.contact_opt_in_yes_button).setOnClickListener {
            (activity as FanScoreContactPreferencesActivity).next(preferences.clientId, true)
        }
        view.findViewById<Button>(R.id.contact_opt_in_no_button).setOnClickListener {
            (activity as FanScoreContactPreferencesActivity).next(preferences.clientId, false)
        }
    }
}

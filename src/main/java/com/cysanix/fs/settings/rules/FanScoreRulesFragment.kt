/*
 * Shows the fan score rules as a vertical list of text views inside one container, rebuilt
 * whenever the rules change. In onCreate the fragment starts screen tracking on its lifecycle and
 * builds its view model from the shared rules repository. In onResume it observes the view model's
 * rules and refills the container. Each rule gets a text view that is styled by type and
 * auto-links web and email addresses. A null or empty list gets a single empty-state layout
 * instead.
 */
package com.cysanix.fs.settings.rules

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.settings.FanScoreSettings
import com.cysanix.fs.settings.ui.R
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.startScreenTracking

class FanScoreRulesFragment : Fragment() {

    private lateinit var viewModel: FanScoreRulesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.startScreenTracking(
            screen = Screen(SCREEN_NAME, null),
            activity = activity
        )

        viewModel = ViewModelProviders.of(this, FanScoreRulesViewModelFactory(FanScoreSettings.rulesRepository))
            .get(FanScoreRulesViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Removing earlier observers before observing again stops repeated resumes from stacking
        // observers, each of which would add its own copy of every rule to the container.
        viewModel.rules.removeObservers(this)
        viewModel.rules.observe(this, Observer { rules ->
            with (requireView().findViewById<LinearLayout>(R.id.fanscore_rules_container)) {
                // Clearing first makes each emission replace the shown list rather than append to
                // it.
                removeAllViews()
            }

            // A null list and an empty list both fall through to the empty-state layout.
            if (rules?.isNotEmpty() == true) {
                rules.forEach {
                    // Passing the container as parent with attachToRoot false gives the row its
                    // layout params without attaching it, so addView below is what places it.
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_fanscore_rule, requireView()
                            .findViewById(R.id.fanscore_rules_container), false) as TextView
                    view.autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES

                    // Only the exact type "title" gets the title style; any other value gets the
                    // plain rule style.
                    if (it.type == "title") {
                        TextViewCompat.setTextAppearance(view, R.style.fanscore_rules_title)
                    } else {
                        TextViewCompat.setTextAppearance(view, R.style.fanscore_rule)
                    }
                    view.text = it.text

                    with (requireView().findViewById<LinearLayout>(R.id.fanscore_rules_container)) {
                        addView(view)
                    }
                }
            }
            else {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_fanscore_rules_empty, requireView()
                        .findViewById(R.id.fanscore_rules_container), false)

                with (requireView().findViewById<LinearLayout>(R.id.fanscore_rules_container)) {
                    addView(view)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_fanscore_rules, container, false)
    }

    companion object {
        private const val SCREEN_NAME = "Rules"

        fun newInstance() = FanScoreRulesFragment()
    }
}

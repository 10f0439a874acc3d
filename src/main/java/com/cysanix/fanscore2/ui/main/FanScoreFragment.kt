/*
 * Hosts the predictions screen as a child fragment and forwards navigation events to the navigator
 * held by NavigatorHolder.
 */
package com.cysanix.fanscore2.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.ui.widget.PredictionsFragment
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.NavigatorHolder

/**
 * The FanScore screen that holds the match predictor and passes on where it asks to go.
 */
class FanScoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding only on a fresh start avoids a second PredictionsFragment after recreation, when
        // the child fragment manager restores the first one itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.fanscore_container, PredictionsFragment()).commit()
        }
    }

    /**
     * Uses whichever navigator NavigatorHolder returns at call time.
     */
    fun navigateTo(event: NavigationEvent) = NavigatorHolder.getNavigator().navigate(event)
}

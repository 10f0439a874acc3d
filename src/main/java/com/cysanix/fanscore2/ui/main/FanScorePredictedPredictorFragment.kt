/*
 * The last predictor page: inflates its layout and wires a review button that asks the parent
 * PredictionsFragment to return to the first page.
 */
package com.cysanix.fanscore2.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.ui.widget.PredictionsFragment

/**
 * The closing page once predictions are in; the user can go back over them from the first.
 */
class FanScorePredictedPredictorFragment : FanScorePredictorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_predicted_predictor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because of the safe cast, the button does nothing under any other parent; unlike the
        // other pages, this one starts no countdown.
        view.findViewById<Button>(R.id.fanscore_predicted_review).setOnClickListener {
            (parentFragment as? PredictionsFragment)?.firstPredictor()
        }
    }
}

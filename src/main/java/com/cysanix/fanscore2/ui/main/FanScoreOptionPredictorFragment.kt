/*
 * Base page for single-choice questions. It reads a SingleQuestion and an optional Answer from the
 * arguments and lays out the options in the subclass's orientation through showOptions. It then
 * starts the countdown to the question's date.
 */
package com.cysanix.fanscore2.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cysanix.fanscore2.R
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.question.SingleQuestion

/**
 * A question answered by picking one option: the match winner side by side, the first scorer as a
 * list.
 */
abstract class FanScoreOptionPredictorFragment(private val orientation: Int) : FanScorePredictorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_option_predictor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a "question" entry, while "answer" is optional; a missing
        // question throws from the non-null assertion.
        val question = requireArguments().getParcelable<SingleQuestion>("question")!!
        val options = view.findViewById<LinearLayout>(R.id.fanscore_predictor_options)
        options.orientation = orientation
        showOptions(options, question, requireArguments().getParcelable<Answer>("answer"))
        startCountdown(view, question.date)
    }
}

/**
 * Orientation is the only thing the two subclasses change.
 */
class FanScore1x2PredictorFragment : FanScoreOptionPredictorFragment(LinearLayout.HORIZONTAL)

class FanScoreFirstTryScorerPredictorFragment : FanScoreOptionPredictorFragment(LinearLayout.VERTICAL)

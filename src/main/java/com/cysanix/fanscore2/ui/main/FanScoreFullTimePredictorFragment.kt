/*
 * Shows a MultiQuestion's home and away goal counts, seeded from the options the user picked
 * before. The user steps the counts up and down, and on confirm the pair goes to the parent
 * fragment. Editing locks once any of the three parts carries a correctness result, and the
 * inherited countdown runs to the question's date.
 */
package com.cysanix.fanscore2.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cysanix.fanscore2.R
import com.cysanix.fs.predictor.domain.question.MultiQuestion

/**
 * The full-time score: home and away goals are set with plus and minus, starting from the user's
 * earlier prediction, and confirmed together.
 */
class FanScoreFullTimePredictorFragment : FanScorePredictorFragment() {

    /**
     * These counts are reseeded from the arguments every time the view is created.
     */
    private var homeScore = 0
    private var awayScore = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_full_time_predictor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = requireArguments().getParcelable<MultiQuestion>(ARG_QUESTION)!!
        homeScore = predictedScore(question, "FULL_TIME_FOOTBALL_HOME")
        awayScore = predictedScore(question, "FULL_TIME_FOOTBALL_AWAY")
        // Indices 0 to 2 are the three parts; a non-null correct on any part's answer marks the
        // match as settled.
        val settled = (0..2).any { question.getQuestion(it).answer?.correct != null }

        val home = view.findViewById<TextView>(R.id.fanscore_full_time_home_score)
        val away = view.findViewById<TextView>(R.id.fanscore_full_time_away_score)
        fun draw() {
            home.text = homeScore.toString()
            away.text = awayScore.toString()
        }
        draw()
        // The minus buttons stop at zero, so a count never goes negative; the plus buttons have no
        // upper bound.
        mapOf(
            R.id.fanscore_full_time_home_plus to { homeScore++ },
            R.id.fanscore_full_time_home_minus to { if (homeScore > 0) homeScore-- },
            R.id.fanscore_full_time_away_plus to { awayScore++ },
            R.id.fanscore_full_time_away_minus to { if (awayScore > 0) awayScore-- }
        ).forEach { (id, change) ->
            view.findViewById<Button>(id).apply {
                isEnabled = !settled
                setOnClickListener { change(); draw() }
            }
        }
        view.findViewById<Button>(R.id.fanscore_full_time_confirm).apply {
            isEnabled = !settled
            // If the parent is not a ScorePredictionChangedListener, the safe cast yields null and
            // the tap does nothing.
            setOnClickListener { (parentFragment as? ScorePredictionChangedListener)?.onScorePredictionChanged(homeScore, awayScore) }
        }
        startCountdown(view, question.date)
    }

    private fun predictedScore(question: MultiQuestion, serverType: String): Int {
        // Falls back to 0 when the part is missing or unanswered, or when its chosen option's
        // label is not an integer; e.g. label "3" gives 3, "3+" gives 0.
        val part = question.getQuestion(serverType) ?: return 0
        return part.options.firstOrNull { it.id == part.answer?.answerKey?.answerId }?.label?.toIntOrNull() ?: 0
    }

    companion object {
        private const val ARG_QUESTION = "question"

        fun newInstance(question: MultiQuestion) = FanScoreFullTimePredictorFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_QUESTION, question) }
        }
    }
}

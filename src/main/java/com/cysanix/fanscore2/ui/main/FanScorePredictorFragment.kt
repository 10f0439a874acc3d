package com.cysanix.fanscore2.ui.main

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.ui.widget.PredictionsFragment
import com.cysanix.fs.common.ui.countdown.CountdownBar
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.AnswerKey
import com.cysanix.fs.predictor.domain.AnsweredQuestion
import com.cysanix.fs.predictor.domain.question.SingleQuestion
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * A page of the predictor. It counts down to its question's close while it is on show; the
 * predictor stops the count when the user leaves the page.
 */
abstract class FanScorePredictorFragment : Fragment() {

    private val subscriptions = CompositeDisposable()

    fun cleanUpSubscriptions() = subscriptions.clear()

    protected fun startCountdown(view: View, closes: Date) {
        val countdown = view.findViewById<CountdownBar>(R.id.fanscore_predictor_countdown) ?: return
        cleanUpSubscriptions()
        val tick = object : Runnable {
            override fun run() {
                countdown.setTimeRemaining(max(closes.time - System.currentTimeMillis(), 0))
                countdown.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
            }
        }
        tick.run()
        subscriptions.add(Disposables.fromAction { countdown.removeCallbacks(tick) })
    }

    /**
     * One button an option; the user's answer is marked, and once the question is settled it shows
     * whether it was right. Until then a tap answers the question; the predictor moves on once the answer is in.
     */
    protected fun showOptions(container: LinearLayout, question: SingleQuestion, answer: Answer?) {
        container.removeAllViews()
        question.options.forEach { option ->
            val chosen = answer?.answerKey?.answerId == option.id
            container.addView(Button(container.context).apply {
                text = option.label
                isSelected = chosen
                if (chosen && answer?.correct != null) {
                    setBackgroundColor(ContextCompat.getColor(context, if (answer.correct == true) R.color.fanscore_correct else R.color.fanscore_incorrect))
                }
                isEnabled = answer?.correct == null
                setOnClickListener { onAnswer(question, option.id) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun onAnswer(question: SingleQuestion, optionId: String) {
        (parentFragment as? PredictionsFragment)?.onAnswerSelected(Answer(AnsweredQuestion(question.id, question.title), AnswerKey(question.id, optionId), null, 0))
    }

    override fun onDestroyView() {
        cleanUpSubscriptions()
        super.onDestroyView()
    }
}

/*
 * Drives a dialog button through its loading, completion, error and idle looks, using a Lottie
 * animation and a background colour fade. Callers pass each new state to dialogButtonObserver. The
 * loading callback runs before the views change, while the error and idle callbacks run after
 * them. Completion plays two animation stages, then fades the background and, after a delay,
 * refreshes the parent fragment. All views are fetched through a per-instance cache, which
 * onDestroyView empties so that a recreated layout is looked up fresh.
 */
package com.cysanix.ticketing.ui.wallet

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.cysanix.ticketing.R
import com.cysanix.ticketing.ui.accounts.AccountSelectionFragment
import com.cysanix.ticketing.ui.menu.MenuFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import timber.log.Timber

open class TicketWalletDialog : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looping is turned on as soon as the view exists. Each state later sets its own
        // repeatCount over this.
        view.findViewById<LottieAnimationView>(R.id.tickets_dialog_button_anim)?.loop(true)
    }

    /**
     * Every branch casts the lookups with a non-null cast, so this must only be called while the
     * fragment's view exists. Before the view is created or after it is destroyed, a lookup
     * returns null and the cast throws.
     */
    fun dialogButtonObserver(
        state: TicketsDialogButtonState,
        loadingCallback: () -> Unit,
        finishedCallback: () -> Unit,
        errorCallback: () -> Unit
    ) {
        when(state) {
            TicketsDialogButtonState.LOADING -> {
                loadingCallback()
                (findCachedViewById(R.id.tickets_dialog_button) as FrameLayout).setBackgroundResource(R.color.fanscore_primary_color)
                (findCachedViewById(R.id.tickets_dialog_button) as FrameLayout).isClickable = false
                (findCachedViewById(R.id.tickets_dialog_button_text) as TextView).visibility = View.GONE
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).visibility = View.VISIBLE
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).repeatCount = -1
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).setMinAndMaxFrame(0,16)
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).playAnimation()
            }
            TicketsDialogButtonState.COMPLETE -> {
                (findCachedViewById(R.id.tickets_dialog_button_text) as TextView).visibility = View.GONE

                // runBlocking with delay(150) holds the calling thread for 150 ms before the
                // completion animation is set up.
                runBlocking {
                    delay(150)
                    (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).apply {
                        visibility = View.VISIBLE
                        repeatCount = 0
                        // No new playAnimation is started here. The running loop is capped to end
                        // at frame 34, and repeats are dropped, so the current pass runs on to its
                        // end and fires onAnimationEnd.
                        setMinAndMaxFrame(frame, 34)
                        addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // This listener is removed before the second stage plays, so the
                                // second stage ending cannot restart this handler.
                                this@apply.removeAnimatorListener(this)
                                // The second stage continues from wherever the first stage
                                // stopped, up to frame 42.
                                this@apply.setMinAndMaxFrame(this@apply.frame, 42)
                                this@apply.repeatCount = 0
                                this@apply.playAnimation()
                                this@apply.addAnimatorListener(object: Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animation: Animator?) {}

                                    override fun onAnimationEnd(animation: Animator?) {
                                        // 600 ms after the second stage ends, the parent is
                                        // refreshed on the main thread. Each cast is a safe cast,
                                        // so only a parent of a matching type is refreshed and any
                                        // other parent is ignored. Errors are logged.
                                        Observable.timer(600, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                (parentFragment as? TicketWalletFragment)?.refreshWallet()
                                                (parentFragment as? MenuFragment)?.refreshDatePicker()
                                                (parentFragment as? AccountSelectionFragment)?.refreshData()
                                            }, { Timber.e(it) })
                                        // The listener removes itself so that later plays of the
                                        // same view do not trigger another refresh.
                                        this@apply.removeAnimatorListener(this)
                                    }

                                    override fun onAnimationStart(animation: Animator?) {
                                    }

                                    override fun onAnimationCancel(animation: Animator?) {
                                    }
                                })

                                // At the same time as the second stage, the background fades from
                                // the primary colour to the completed colour over 300 ms.
                                val backgroundStartColour = ContextCompat.getColor(requireContext(), R.color.fanscore_primary_color)
                                val backgroundCompletedColour = ContextCompat.getColor(requireContext(), R.color.ic_ticketing_correct)
                                val colourAnimator = ValueAnimator.ofObject(ArgbEvaluator(), backgroundStartColour, backgroundCompletedColour)
                                colourAnimator.interpolator = AccelerateInterpolator()
                                colourAnimator.duration = 300
                                // The button is looked up through view? on every frame, so updates
                                // do nothing once the view is gone.
                                colourAnimator.addUpdateListener { animator ->
                                    (view?.findViewById<FrameLayout>(R.id.tickets_dialog_button))?.setBackgroundColor(animator.animatedValue as Int)
                                }
                                colourAnimator.start()
                            }

                            override fun onAnimationStart(animation: Animator?) {

                            }

                            override fun onAnimationCancel(animation: Animator?) {

                            }
                        })
                    }
                }
            }
            // This branch re-enables the button, brings the label back and stops the animation
            // before the error callback runs.
            TicketsDialogButtonState.ERROR -> {
                (findCachedViewById(R.id.tickets_dialog_button) as FrameLayout).isClickable = true
                (findCachedViewById(R.id.tickets_dialog_button_text) as TextView).visibility = View.VISIBLE
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).cancelAnimation()
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).visibility = View.GONE
                errorCallback()
            }
            else -> {
                (findCachedViewById(R.id.tickets_dialog_button_anim) as LottieAnimationView).visibility = View.GONE
                (findCachedViewById(R.id.tickets_dialog_button_text) as TextView).visibility = View.VISIBLE
                (findCachedViewById(R.id.tickets_dialog_button) as FrameLayout).isClickable = true
                finishedCallback()
            }
        }
    }

    /**
     * The map from view id to View is created lazily on the first lookup.
     */
    private var viewCache: HashMap<Int, View>? = null

    // Looks up a view in this fragment's layout, remembering it until the view is destroyed.
    fun findCachedViewById(id: Int): View? {
        @Suppress("NAME_SHADOWING")
        val viewCache = viewCache ?: HashMap<Int, View>().also { viewCache = it }

        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView
        }

        // With no view there is nothing to find, and nothing is cached. Ids that findViewById
        // cannot find are not cached either, so they are searched for again on each call.
        val view = view ?: return null
        return view.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    fun clearViewCache() {
        // The map is emptied rather than dropped, because its entries would otherwise point at
        // views from the destroyed layout.
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

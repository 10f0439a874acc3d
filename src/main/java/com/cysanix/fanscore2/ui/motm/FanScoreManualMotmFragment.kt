/*
 * Shows man-of-the-match polls in a swipeable pager, optionally narrowed to one match, with
 * sponsor banners above and below. The view model publishes sponsors, polls, answers and network
 * errors as observables that the fragment watches from onCreate. Each poll or answer update
 * recreates the pager pages and rewrites the title area for the page on screen. While any poll is
 * active, a 30-second interval refetches polls, and a one-second timer refreshes the minutes left
 * on the shown poll. Both timers are disposed in onPause and restarted from onResume or the next
 * poll update.
 */
package com.cysanix.fanscore2.ui.motm

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.cysanix.fanscore2.FanScore
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.data.polls.Poll
import com.cysanix.fanscore2.data.polls.PollAnswer
import com.cysanix.fanscore2.getMinutesRemaining
import com.cysanix.network.core.ICNetwork
import logging.errors.ErrorLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_fanscore_manual_motm.*

class FanScoreManualMotmFragment : Fragment() {

    // Filled by the inject call in onCreate, which must run before ViewModelProviders reads it or
    // the lateinit access throws.
    @Inject
    lateinit var viewModelFactory: FanScoreManualMotmViewModelFactory

    private lateinit var viewModel: FanScoreManualMotmViewModel
    // Null means every poll is shown with navigation arrows; a value narrows the list to that
    // match's polls and hides the arrows.
    private var matchId: String? = null
    // The filtered list that both the adapter and updateTitles index by pager position, so the two
    // must always agree on its contents.
    private var polls = listOf<Poll>()
    // The user's recorded answers, matched to polls by pollId; a poll without a matching entry
    // counts as unanswered.
    private var answers = listOf<PollAnswer>()

    private lateinit var pollAdapter: ManualMotmPollAdapter

    // Replaced each time a countdown starts, with the old one disposed first, so at most one
    // per-second timer updates the time label.
    private var countdownDisposable: Disposable? = null
    // Holds the 30-second refetch interval; like the countdown, it is disposed before being
    // replaced and in onPause.
    private var pollsDisposable: Disposable? = null

    companion object {
        const val EXTRA_MATCH_ID = "MATCH_ID"

        /**
         * Arguments are attached only when a match id is given, so onCreate must tolerate a null
         * arguments bundle.
         */
        fun newInstance(matchId: String? = null) = FanScoreManualMotmFragment().also {
            if (matchId != null) {
                val args = Bundle()
                args.putString(EXTRA_MATCH_ID, matchId)
                it.arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before the factory is used on the next line.
        FanScore.fanScoreComponent.inject(this)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(FanScoreManualMotmViewModel::class.java)

        arguments?.let {
            if (it.containsKey(EXTRA_MATCH_ID)) {
                matchId = it.getString(EXTRA_MATCH_ID)
            }
        }

        // A null sponsor payload passes nulls through, so each banner falls back to its default
        // drawable with no colour or click handler.
        viewModel.sponsorsReceived.observe(this, Observer {
            setupTopBanner(it?.headerBackgroundColour, it?.headerImage, it?.headerLink)
            setupBottomBanner(it?.footerBackgroundColour, it?.footerImage, it?.footerLink)
        })

        // Relies on pollAdapter and the pager from onViewCreated; the first getPolls request is
        // only made there, after both exist.
        viewModel.pollsReceived.observe(this, Observer { polls ->
            if (polls != null) {
                fanscore_manual_motm_container.visibility = View.VISIBLE
                fanscore_manual_motm_empty.visibility = View.GONE

                // When opened for a single match, only that match's polls are shown
                val filteredPolls = matchId?.let { matchId ->
                    polls.filter { it.sourceId == matchId }
                } ?: polls

                this.polls = filteredPolls

                // The list must be non-empty because updateTitles indexes polls. Titles follow
                // the poll the pager shows after each refresh.
                if (this.polls.isNotEmpty()) {
                    pollAdapter.refreshPolls()
                    updateTitles(fanscore_poll_pager.currentItem)
                    // Each successful poll update restarts the refetch interval, so the next
                    // refresh comes 30 seconds after the latest data rather than on a fixed cycle.
                    pollForUpdates()
                } else {
                    showEmptyPollsState()
                }
            }
        })

        viewModel.answersReceived.observe(this, Observer {
            if (it != null) {
                answers = it
                // Answers can arrive before polls; without this guard updateTitles would index
                // an empty list.
                if (polls.isNotEmpty()) {
                    pollAdapter.refreshPolls()
                    updateTitles(fanscore_poll_pager.currentItem)
                }
            }
        })

        // The snackbar needs an anchor view, so errors arriving while no view exists are dropped.
        viewModel.networkError.observe(this, Observer {
            view?.let { view ->
                Snackbar.make(view, R.string.fanscore_error, Snackbar.LENGTH_LONG).show()
            }
        })
    }

    private fun hideNavigation() {
        fanscore_manual_motm_navigate_left.visibility = View.GONE
        fanscore_manual_motm_navigate_right.visibility = View.GONE
    }

    private fun showEmptyPollsState() {
        fanscore_manual_motm_container.visibility = View.GONE
        fanscore_manual_motm_empty.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fanscore_manual_motm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pollAdapter = ManualMotmPollAdapter()
        fanscore_poll_pager.adapter = pollAdapter
        fanscore_poll_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                updateTitles(position)
            }
        })

        // A single-match screen hides both arrows; swiping remains possible if the match has
        // several polls.
        if (matchId != null) {
            hideNavigation()
        }
        // Moving the pager fires onPageSelected, which refreshes the titles for the new page.
        fanscore_manual_motm_navigate_right.setOnClickListener {
            fanscore_poll_pager.currentItem = fanscore_poll_pager.currentItem + 1
        }

        fanscore_manual_motm_navigate_left.setOnClickListener {
            fanscore_poll_pager.currentItem = fanscore_poll_pager.currentItem - 1
        }

        // Requests start only after the adapter and listeners are in place, so their observers can
        // use them.
        viewModel.getSponsors()
        viewModel.getPolls()
    }

    // Nothing is scheduled when every poll is closed. Closed polls need no refresh. The first tick
    // comes after 30 seconds. Each tick's getPolls result returns through pollsReceived, which
    // calls this method again.
    private fun pollForUpdates() {
        if (polls.any { it.active }) {
            pollsDisposable?.dispose()
            pollsDisposable =
                Observable.interval(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ viewModel.getPolls() }, { ErrorLog.log(it) })
        }
    }

    // Reached from the page fragments through the callback the adapter passes in getItem.
    fun onOptionSelected(pollId: String, optionId: String) {
        viewModel.onOptionSelected(pollId, optionId)
    }

    // An active poll shows the countdown, plus the total vote count only if the user has answered
    // it. A closed poll hides the countdown and shows the winner and the total.
    private fun updateTitles(pollPosition: Int) {
        val currentPoll = polls[pollPosition]
        fanscore_manual_motm_poll_title.text = currentPoll.label
        if (currentPoll.active) {
            startCountdownTimer(currentPoll)
            fanscore_manual_motm_time_remaining.visibility = View.VISIBLE
            fanscore_manual_motm_winner.visibility = View.GONE
            fanscore_manual_motm_total_votes.visibility = View.GONE

            answers
                .firstOrNull { it.pollId == polls[pollPosition].id }
                ?.answerId?.let {
                    fanscore_manual_motm_total_votes.text =
                        String.format(getString(R.string.fanscore_manual_motm_total_votes), currentPoll.votes)
                    fanscore_manual_motm_total_votes.visibility = View.VISIBLE
                }
        } else {
            // maxBy returns the first option with the highest count; with votes 12, 30 and 30, the
            // first of the two 30-vote options wins.
            val winningOption = currentPoll.options.maxBy { it.votes }
            fanscore_manual_motm_total_votes.text =
                String.format(getString(R.string.fanscore_manual_motm_total_votes), currentPoll.votes)
            fanscore_manual_motm_winner.text =
                String.format(getString(R.string.fanscore_manual_motm_winner),
                    winningOption?.label?.toUpperCase())

            fanscore_manual_motm_time_remaining.visibility = View.GONE

            fanscore_manual_motm_winner.visibility = View.VISIBLE
            fanscore_manual_motm_total_votes.visibility = View.VISIBLE
        }
    }
    // The label is set at once, then recomputed every second from validToDate. When the value
    // drops below zero, the timer stops and polls are refetched, so the poll can come back closed
    // and show its winner.
    private fun startCountdownTimer(currentPoll: Poll) {
        var timeRemaining = currentPoll.validToDate.getMinutesRemaining().toInt()
        // The plural form follows the minute count, so 1 and 5 can get different wording.
        fanscore_manual_motm_time_remaining.text = String.format(
            getString(R.string.fanscore_manual_motm_time_remaining),
            resources.getQuantityString(R.plurals.minutes, timeRemaining, timeRemaining)
        )
        countdownDisposable?.dispose()
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                timeRemaining = currentPoll.validToDate.getMinutesRemaining().toInt()
                if (timeRemaining < 0) {
                    countdownDisposable?.dispose()
                    viewModel.getPolls()
                } else {
                    fanscore_manual_motm_time_remaining.text = String.format(
                        getString(R.string.fanscore_manual_motm_time_remaining),
                        resources.getQuantityString(R.plurals.minutes, timeRemaining, timeRemaining)
                    )
                }
            }, { ErrorLog.log(it) })
    }

    // Restarts what onPause stopped, but only once polls have loaded; the titles are recomputed
    // for the first poll.
    override fun onResume() {
        super.onResume()
        if (polls.isNotEmpty()) {
            updateTitles(0)
            pollForUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        countdownDisposable?.dispose()
        pollsDisposable?.dispose()
    }

    // A null colour or link leaves the banner's previous background or click handler in place. A
    // null or empty image URL shows the default header drawable.
    private fun setupTopBanner(color: String?, image: String?, link: String?) {
        color?.let {
            setBannerBackgroundColor(fanscore_top_banner_image, it)
        }
        link?.let {
            setBannerLink(fanscore_top_banner_image, it)
        }
        if (image?.isNotEmpty() == true) {
            setBannerImage(fanscore_top_banner_image, image)
        } else {
            fanscore_top_banner_image?.setImageResource(
                R.drawable.fanscore_default_sponsor_header
            )
        }
    }

    // Same rules as the top banner, with the default footer drawable as fallback.
    private fun setupBottomBanner(color: String?, image: String?, link: String?) {
        color?.let {
            setBannerBackgroundColor(fanscore_bottom_banner_image, it)
        }
        link?.let {
            setBannerLink(fanscore_bottom_banner_image, it)
        }
        if (image?.isNotEmpty() == true) {
            setBannerImage(fanscore_bottom_banner_image, image)
        } else {
            fanscore_bottom_banner_image?.setImageResource(
                R.drawable.fanscore_default_sponsor_footer
            )
        }
    }

    // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on text
    // it cannot parse.
    private fun setBannerBackgroundColor(view: View, hexColor: String) {
        view.setBackgroundColor(Color.parseColor(hexColor))
    }

    // Both banners use the footer drawable as their placeholder.
    private fun setBannerImage(view: ImageView, image: String) {
        val imageLoader = ICNetwork.getImageLoader()
        imageLoader
            .load(image)
            .placeholder(R.drawable.fanscore_default_sponsor_footer)
            .into(view)
    }

    private fun setBannerLink(view: View, link: String) {
        view.setOnClickListener {
            viewModel.onSponsorClicked(link)
        }
    }

    // Uses the child fragment manager and reads the fragment's polls and answers lists at call
    // time, so refreshPolls must follow any change to them.
    inner class ManualMotmPollAdapter : FragmentStatePagerAdapter(childFragmentManager) {

        // Forces every page to be recreated when the data set changes
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        fun refreshPolls() {
            notifyDataSetChanged()
        }

        /**
         * Each page gets its poll and the user's answer id, which is null when unanswered. Option
         * taps are forwarded to the view model.
         */
        override fun getItem(position: Int): Fragment {
            val answerId =
                answers.firstOrNull { it.pollId == polls[position].id }?.answerId
            return FanScoreManualMotmPollFragment.newInstance(polls[position], answerId) { pollId, optionId ->
                onOptionSelected(pollId, optionId)
            }
        }

        override fun getCount(): Int {
            return polls.size
        }
    }
}

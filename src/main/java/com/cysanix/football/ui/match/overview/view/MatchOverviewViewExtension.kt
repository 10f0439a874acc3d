/*
 * Shows a match overview bound from a Match: the match itself, its key events in a list marked
 * home or away, a betting banner, and before kick-off a countdown that ticks each second.
 * setBinding and setDelegate must be called before onCreate, which wires the list and gives the
 * delegate to the layout. Each onComplete either starts the countdown or stops and clears it, as
 * the delegate decides. onPause stops the ticking timer.
 */
package com.cysanix.football.ui.match.overview.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.match.model.Countdown
import com.cysanix.football.data.match.model.Event
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.databinding.FragmentMatchOverviewBinding
import com.cysanix.football.databinding.KeyEventBinding
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.fs.betting.ui.banner.BettingBannerViewState

/**
 * The match overview: the match, its key events and, before kick-off, the countdown to it.
 */
class MatchOverviewViewExtension(private val baseContext: BaseContext) :
    ViewExtension, MatchOverviewViewExtensionContract {

    private lateinit var binding: FragmentMatchOverviewBinding
    private var delegate: MatchOverviewViewExtensionDelegate? = null
    private var fragmentManager: FragmentManager? = null
    private var events: List<Event> = emptyList()
    private var homeTeamId: String? = null
    private val adapter = EventsAdapter()
    /**
     * One Countdown object is reused throughout: the first update and each timer tick write into
     * it in place.
     */
    private val countdown = Countdown()
    /**
     * Null while no timer runs, and startCountdown only starts a new timer while it is null.
     */
    private var timer: CountDownTimer? = null

    fun setBinding(binding: FragmentMatchOverviewBinding) {
        this.binding = binding
    }

    fun setDelegate(delegate: MatchOverviewViewExtensionDelegate) {
        this.delegate = delegate
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(baseContext)
        binding.recycler.adapter = adapter
        binding.setViewModel(delegate)
    }

    override fun onPause() {
        timer?.cancel()
        timer = null
    }

    override fun onComplete(match: Match) {
        binding.setMatch(match)
        // A match with no events shows an empty list.
        events = match.events ?: emptyList()
        // Kept for binding rows: an event whose teamId equals this id is shown as a home event.
        homeTeamId = match.homeTeam.id
        adapter.notifyDataSetChanged()
        // With no delegate, the match is treated as having no countdown.
        if (delegate?.shouldShowCountdown(match) == true) {
            startCountdown(match.timestamp)
        } else {
            timer?.cancel()
            timer = null
            binding.setCountdown(null)
        }
        binding.executePendingBindings()
    }

    override fun showBettingBanner(state: BettingBannerViewState) {
        binding.banner.setState(state)
    }

    private fun startCountdown(kickOff: Long) {
        // The countdown is filled at once from the time left. For example, a kick-off 90,000 ms
        // away gives the countdown 90,000 ms.
        countdown.update(kickOff - System.currentTimeMillis())
        binding.setCountdown(countdown)
        if (timer == null) {
            // Ticks every SECOND, that is every 1000 ms, until kick-off; onFinish then sets the
            // countdown to zero.
            timer = object : CountDownTimer(kickOff - System.currentTimeMillis(), SECOND) {
                override fun onTick(millisUntilFinished: Long) = countdown.update(millisUntilFinished)
                override fun onFinish() = countdown.update(0L)
            }.start()
        }
    }

    private inner class EventsAdapter : RecyclerView.Adapter<EventHolder>() {
        override fun getItemCount() = events.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EventHolder(KeyEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: EventHolder, position: Int) {
            val event = events[position]
            holder.binding.setEvent(event)
            holder.binding.setHandler(delegate)
            holder.binding.setHome(event.teamId == homeTeamId)
            // The player's name is shown when the event has one, and the event's type otherwise.
            holder.binding.setPrimaryText(event.player ?: event.type)
            holder.binding.setSecondaryText(event.secondPlayer)
            holder.binding.executePendingBindings()
        }
    }

    private class EventHolder(val binding: KeyEventBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val SECOND = 1000L
    }
}

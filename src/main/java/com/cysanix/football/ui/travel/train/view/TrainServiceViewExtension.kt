/*
 * Shows one train service as a scrollable list of stations. onCreate binds origin and destination
 * into the layout and sets up pull-to-refresh and the list. onResume posts a toolbar update and
 * asks the events delegate for the schedule. onComplete flattens the origins, the service's own
 * station and the destinations into one list for the inner adapter. The adapter shows rows before
 * originCount as loading and picks each row's card background by its position.
 */
package com.cysanix.football.ui.travel.train.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.travel.train.model.TrainService
import com.cysanix.football.data.travel.train.model.TrainServiceStation
import com.cysanix.football.databinding.FragmentTrainServiceBinding
import com.cysanix.football.databinding.LayoutTrainServiceScheduleBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

class TrainServiceViewExtension(private val baseContext: BaseContext, private val rxBus: RxBus) : EventsDelegatingViewExtension<TrainServiceViewExtensionDelegate>, TrainServiceViewExtensionContract {

    /**
     * Must be assigned before onCreate reads it, since reading an unset lateinit property throws.
     */
    lateinit var origin: String
    lateinit var destination: String

    override var eventsDelegate: TrainServiceViewExtensionDelegate? = null

    /**
     * While null, every step that goes through the binding in onCreate and onComplete is skipped
     * by the safe calls.
     */
    var binding: FragmentTrainServiceBinding? = null
    var adapter: TrainScheduleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding?.setOrigin(origin)
        binding?.setDestination(destination)

        // A pull to refresh asks for the schedule again, and onComplete clears the spinner.
        binding?.refreshLayout?.setOnRefreshListener { eventsDelegate?.getSchedule() }

        adapter = TrainScheduleAdapter()

        binding?.destinationsList?.layoutManager = LinearLayoutManager(baseContext)
        binding?.destinationsList?.adapter = adapter
        binding?.destinationsList?.apply { androidx.core.view.ViewCompat.setNestedScrollingEnabled(this, false) }
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, baseContext.getString(R.string.train_journey_title)))

        eventsDelegate?.getSchedule()
    }

    override fun onComplete(schedule: TrainService?) {
        // Stays 0 when the schedule is null, so the list scrolls back to the top.
        var initialPosition = 0

        schedule?.also {
            val stations: MutableList<TrainServiceStation> = mutableListOf()
            stations.addAll(it.origins)
            // The service's own station follows its origins; the list scrolls to it
            initialPosition = stations.size
            stations.add(it.toTrainServiceStation())
            stations.addAll(it.destinations)
            // With 2 origins and 3 destinations there are 6 rows, the service's station sits at
            // index 2, and rows 0 and 1 are shown as loading.
            adapter?.originCount = it.origins.size
            adapter?.schedule = stations.toList()
        }

        // Runs even when the schedule is null, redrawing whatever list the adapter already holds.
        adapter?.notifyDataSetChanged()

        binding?.destinationsList?.apply { smoothScrollToPosition(initialPosition) }

        // Stops the refresh spinner whether or not a schedule arrived.
        binding?.refreshLayout?.isRefreshing = false
    }

    inner class TrainScheduleAdapter : RecyclerView.Adapter<TrainScheduleViewHolder>() {

        var schedule: List<TrainServiceStation> = emptyList()
        var originCount: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainScheduleViewHolder {
            val binding = LayoutTrainServiceScheduleBinding.inflate(LayoutInflater.from(parent.context))
            return TrainScheduleViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return schedule.size
        }

        override fun onBindViewHolder(holder: TrainScheduleViewHolder, position: Int) {
            // Rows before originCount come from the origins.
            holder.binding?.loading = position < originCount
            holder.binding?.viewModel = eventsDelegate
            holder.binding?.station = schedule[position]
            // progressBottom is hidden on the first row and progressTop on the last, so a one-row
            // list hides both.
            holder.binding?.progressBottom?.visibility = if (position == 0) View.GONE else View.VISIBLE
            holder.binding?.progressTop?.visibility = if (position == schedule.size - 1) View.GONE else View.VISIBLE
            // In a one-row list, position 0 matches first and gets the top card.
            holder.binding?.root?.background = ContextCompat.getDrawable(baseContext, when {
                position == 0 -> R.drawable.travel_trains_card_top
                position == schedule.size - 1 -> R.drawable.travel_trains_card_bottom
                else -> R.drawable.travel_trains_card_middle
            })
        }
    }

    inner class TrainScheduleViewHolder : RecyclerView.ViewHolder {

        var binding: LayoutTrainServiceScheduleBinding

        constructor(binding: LayoutTrainServiceScheduleBinding) : super(binding.root) {
            this.binding = binding
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows station search results from onComplete, nearest first, in a RecyclerView whose adapter
 * switches between a single location row and one row per station. loading starts true and becomes
 * false at the first onComplete; together with locationAllowed it decides whether the location row
 * appears. Taps reach eventsDelegate, which each row receives as its handler when bound.
 * Pull-to-refresh is switched off, so new data comes only through onComplete.
 */
package com.cysanix.football.ui.travel.train.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.databinding.FragmentTrainBinding
import com.cysanix.football.databinding.LayoutTrainStationBinding
import com.cysanix.football.databinding.LayoutTrainStationLocationPermissionBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.gdpronboarding.GDPR
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import java.util.Locale

/**
 * The stations near the fan, nearest first, or the location row while location can't be used.
 */
class TrainViewExtension(
    private val baseContext: BaseContext,
    private val rxBus: RxBus
) : EventsDelegatingViewExtension<TrainPresenterListener>, TrainViewExtensionContract {

    /**
     * Read at bind time, so a delegate set later reaches only rows bound after that.
     */
    override var eventsDelegate: TrainPresenterListener? = null
    private var binding: FragmentTrainBinding? = null
    private var stations: List<TrainStationSearch> = emptyList()
    /**
     * Never set back to true here.
     */
    private var loading = true

    fun setBinding(binding: FragmentTrainBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding?.stationsList?.layoutManager = LinearLayoutManager(baseContext)
        binding?.stationsList?.adapter = StationsAdapter()
        binding?.refreshLayout?.isEnabled = false
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, baseContext.getString(R.string.nav_travel_title)))
    }

    override fun onComplete(stations: List<TrainStationSearch>) {
        // A null distance sorts last. Distances 1200, null and 300 become 300, 1200, null, and
        // equal distances keep their input order because sortedBy is stable.
        this.stations = stations.sortedBy { it.distance ?: Double.MAX_VALUE }
        // From here on, an empty result shows the location row even when location is allowed.
        loading = false
        binding?.stationsList?.adapter?.notifyDataSetChanged()
    }

    /** As the presenter asks: the fan's answer (the onboarding's or the last request's) and the permission. */
    private fun locationAllowed() = GDPR.getpref(baseContext, "gdpr_location_accepted") &&
            ContextCompat.checkSelfPermission(baseContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private class RowHolder(val row: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(row.root)

    private inner class StationsAdapter : RecyclerView.Adapter<RowHolder>() {
        /**
         * Computed on each call, so it re-reads the preference and the permission. An empty list
         * while loading with location allowed shows no rows. An empty list while loading without
         * location, or after loading, shows the location row. Any stations show only station rows.
         */
        private val showsLocationRow get() = stations.isEmpty() && (!loading || !locationAllowed())

        override fun getItemCount() = if (showsLocationRow) 1 else stations.size

        /**
         * In any one state every position has the same type.
         */
        override fun getItemViewType(position: Int) = if (showsLocationRow) LOCATION_ROW else STATION_ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val inflater = LayoutInflater.from(parent.context)
            return RowHolder(if (viewType == LOCATION_ROW) {
                LayoutTrainStationLocationPermissionBinding.inflate(inflater)
            } else {
                LayoutTrainStationBinding.inflate(inflater)
            })
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = holder.row
            if (row is LayoutTrainStationLocationPermissionBinding) {
                row.setHandler(eventsDelegate)
                // Only after loading, with location allowed but no stations, is this row bound
                // with false.
                row.setLoading(!locationAllowed())
            } else if (row is LayoutTrainStationBinding) {
                val station = stations[position]
                row.setSearch(station)
                row.setHandler(eventsDelegate)
                // The row shows the label and its icon while "loading"; the binding wraps the km in train_distance_to_station.
                row.setLoading(station.distance != null)
                // Distance is divided by 1000 and labelled km, so 1234.0 shows as "1.2 km".
                // Locale.UK keeps the decimal point as "."; a null distance gives null text.
                row.setDistance(station.distance?.let { String.format(Locale.UK, "%.1f km", it / 1000) })
            }
            row.executePendingBindings()
        }
    }

    private companion object {
        const val LOCATION_ROW = 0
        const val STATION_ROW = 1
    }
}

/*
 * Binds the station screen's layout to itself as its handler, lists the departures the presenter
 * passes to onStation, and formats each row's time and status. attachPresenter, setBinding and the
 * station setters must run before onCreate, which copies name and code into the binding and wires
 * pull-to-refresh to the presenter. The services list is shared with the inner adapter and
 * replaced as a whole on each onStation. The title opens a map through a geo: URI, and the pin
 * button toggles PinnedStationService and then re-reads its state.
 */
package com.cysanix.football.ui.travel.train.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.travel.train.model.TrainStation
import com.cysanix.football.data.travel.train.model.TrainStationService
import com.cysanix.football.databinding.FragmentTrainStationBinding
import com.cysanix.football.databinding.LayoutTrainStationScheduleBinding
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.football.ui.travel.train.PinnedStationService
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * A station's screen: its departures, directions to it from the title, and the pin button that
 * adds it to (or takes it from) the drawer's stations.
 */
class TrainStationViewExtension(
    private val baseContext: BaseContext,
    private val rxBus: RxBus,
    private val pinnedStationService: PinnedStationService
) : ViewExtension, TrainStationPresenter, TrainStationViewExtensionContract {

    /**
     * Refresh gestures and departure taps do nothing while this is null.
     */
    private var presenter: TrainStationDelegate? = null
    private var binding: FragmentTrainStationBinding? = null
    /**
     * Read directly by the adapter. It is replaced rather than changed in place, and each
     * replacement is followed by notifyDataSetChanged.
     */
    private var services: List<TrainStationService> = emptyList()
    private var stationName = ""
    private var stationCode = ""
    /**
     * Kept as the caller's strings and only parsed to check that they are numeric when the map URI
     * is built.
     */
    private var latitude = ""
    private var longitude = ""

    fun attachPresenter(presenter: TrainStationDelegate) {
        this.presenter = presenter
    }

    fun setBinding(binding: FragmentTrainStationBinding) {
        this.binding = binding
    }

    fun setStationName(stationName: String) {
        this.stationName = stationName
    }

    fun setStationCode(stationCode: String) {
        this.stationCode = stationCode
    }

    fun setLatitude(latitude: String) {
        this.latitude = latitude
    }

    fun setLongitude(longitude: String) {
        this.longitude = longitude
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a binding nothing is wired, and showPinned below also has nothing to update.
        binding?.apply {
            setPresenter(this@TrainStationViewExtension)
            setStationName(stationName)
            setStationCode(stationCode)
            stationList.layoutManager = LinearLayoutManager(baseContext)
            stationList.adapter = ServicesAdapter()
            // The refreshed result comes back through onStation, which is what turns the spinner
            // off.
            refreshLayout.setOnRefreshListener { presenter?.getStation() }
        }
        showPinned()
    }

    override fun onResume() {
        // Each resume retitles the shared toolbar with the station name.
        rxBus.post(ToolbarUpdate(false, stationName))
    }

    override fun onStation(station: TrainStation?) {
        // A null station from an error and a station without services both end as an empty list.
        services = station?.services ?: emptyList()
        // The header shows the first departure's scheduled time, or null when there are none.
        binding?.setDepartureTime(services.firstOrNull()?.std)
        // Runs for success and error alike, so the spinner always stops.
        binding?.refreshLayout?.isRefreshing = false
        binding?.stationList?.adapter?.notifyDataSetChanged()
    }

    override fun onStationClicked(stationName: String?, stationCode: String?, departureTime: String?) {
        // The name used here is the layout's argument, not the field. With latitude "52.95",
        // longitude "-1.15" and name "Central", the URI is geo:52.95,-1.15 with the encoded query
        // "52.95,-1.15(Central)". If either coordinate fails to parse, for example the default "",
        // the map app searches "Central station" instead.
        val uri = if (latitude.toDoubleOrNull() != null && longitude.toDoubleOrNull() != null) {
            Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode("$latitude,$longitude(${stationName ?: ""})"))
        } else {
            Uri.parse("geo:0,0?q=" + Uri.encode("${stationName ?: ""} station"))
        }
        baseContext.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onFloatingButtonClicked() {
        // Re-reading afterwards makes the button follow the service's actual state.
        pinnedStationService.togglePinned(stationName, stationCode)
        showPinned()
    }

    private fun showPinned() {
        // The check uses only the code, so the name passed when toggling plays no part in it.
        binding?.floatingButton?.isSelected = pinnedStationService.isPinned(stationCode)
    }

    /**
     * On-time colour needs isOnTime; a missing service or estimate gets the delayed colour.
     */
    override fun getStatusColor(service: TrainStationService?): Int =
        ContextCompat.getColor(baseContext, if (isOnTime(service)) R.color.train_on_time else R.color.train_delayed)

    /** The estimate: "On time", "Delayed" and "Cancelled" as the feed gives them, a time as getTimeText shows one. */
    override fun getStatusText(service: TrainStationService?): String =
        service?.etd?.replace(":00.000Z", "") ?: baseContext.getString(R.string.train_unknown)

    /**
     * Strips the ":00.000Z" tail, so "10:45:00.000Z" becomes "10:45". A missing service or std
     * shows train_unknown.
     */
    override fun getTimeText(service: TrainStationService?): String =
        service?.std?.replace(":00.000Z", "") ?: baseContext.getString(R.string.train_unknown)

    override fun onServiceClicked(service: TrainStationService?) {
        // Taps on a row without a service are ignored.
        service?.let { presenter?.openService(it) }
    }

    private fun isOnTime(service: TrainStationService?): Boolean {
        val etd = service?.etd ?: return false
        // Compares the raw strings: etd "10:47" against std "10:45" is late, while an etd equal to
        // the std counts as on time.
        return etd.equals("On time", ignoreCase = true) || etd == service.std
    }

    private class ServiceHolder(val row: LayoutTrainStationScheduleBinding) : RecyclerView.ViewHolder(row.root)

    private inner class ServicesAdapter : RecyclerView.Adapter<ServiceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ServiceHolder(LayoutTrainStationScheduleBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
            // The extension is each row's handler, so rows call back into onServiceClicked and the
            // status and time formatters.
            holder.row.setService(services[position])
            holder.row.setHandler(this@TrainStationViewExtension)
            // Binds at once, so a recycled row never shows the previous departure for a frame.
            holder.row.executePendingBindings()
        }

        override fun getItemCount() = services.size
    }
}

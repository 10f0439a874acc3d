/*
 * Presents one train service: the view extension calls back for the schedule, departure time,
 * status message and status colour. viewExtension, serviceId, stationCrs, origin and destination
 * must be set before onCreate or getSchedule, which read them. getSchedule loads the service
 * through TrainRepo and hands its data, or null on failure, to viewExtension. Status text and
 * colour come from comparing the actual or estimated departure with the scheduled one, both parsed
 * as times on today's date.
 */
package com.cysanix.football.ui.travel.train.presenter

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.travel.train.TrainRepo
import com.cysanix.football.data.travel.train.model.TrainService
import com.cysanix.football.data.travel.train.model.TrainServiceResponse
import com.cysanix.football.data.travel.train.model.TrainServiceStation
import com.cysanix.football.data.travel.train.model.TrainStationService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.travel.train.view.TrainServiceContract
import com.cysanix.football.ui.travel.train.view.TrainServiceViewExtensionContract
import com.cysanix.football.ui.travel.train.view.TrainServiceViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TrainServicePresenter(
    private val baseFragment: BaseFragment,
    private val trainRepo: TrainRepo,
    private val schedulers: Schedulers,
    private val uiNavigator: UINavigator,
    private val trackingService: TrackingService
) : BasePresenter<TrainServiceContract>(), TrainServiceViewExtensionDelegate {

	lateinit var viewExtension: TrainServiceViewExtensionContract
	lateinit var serviceId: String
    lateinit var stationCrs: String
    lateinit var origin: String
    lateinit var destination: String

    fun attachView(view: TrainServiceContract) {
        this.view = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Records the screen with the service id and an "origin - destination" label; an unset
        // lateinit field here throws.
        trackingService.setCurrentScreen(Screen("Travel - Train Service", serviceId, "$origin - $destination"))
    }

	override fun getSchedule() {
        // Loading runs on walkerScheduler and results arrive on the main thread; the subscription
        // ends when the fragment pauses, so no callback fires after that.
        trainRepo.getTrainService(stationCrs, serviceId)
            .subscribeOn(schedulers.walkerScheduler)
            .observeOn(schedulers.mainThread)
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe(
                { response: TrainServiceResponse<TrainService> ->
                    viewExtension.onComplete(response.data)
                },
                {
                    Timber.e(it, "Error requesting train schedule")
					// Null tells the view extension that no service data is available.
					viewExtension.onComplete(null)
                }
            )
	}

	override fun getFormattedTimeForService(station: TrainServiceStation?): String {
		// Strips the seconds and suffix, so "14:05:00.000Z" becomes "14:05"; a missing station or
		// std gives the unknown text.
		return station?.std?.replace(":00.000Z","") ?: baseFragment.getString(R.string.train_unknown)
	}

	override fun getMessage(station: TrainServiceStation?): String {
		// The actual departure wins over the estimate when both exist.
		var departedTime = station?.atd ?: station?.etd
		val departedDate = departedTime?.toDepartureDateOrNull()
        var scheduledDate = station?.std?.toDepartureDateOrNull()

		return if (departedDate != null && scheduledDate != null) {
            // departure more than an hour before the schedule means it falls on the next day
            if (departedDate.time - scheduledDate.time < TimeUnit.HOURS.toMillis(-1)) {
                val calendar = Calendar.getInstance()
                calendar.time = departedDate
                calendar.add(Calendar.HOUR, 24)
                departedDate.time = calendar.time.time
            }

            // Whole minutes late, truncated toward zero; for example, scheduled 23:50 and departed
            // 00:10 first differ by about -23h40m, which the shift above turns into 20.
            val delayed = ((departedDate.time - scheduledDate.time) / 60000).toInt()
            // Early or on-time departures give an empty message.
            if (delayed > 0) {
                baseFragment.getString(R.string.train_delayed,
					delayed,
					baseFragment.resources.getQuantityString(R.plurals.train_mins, delayed))
            } else {
                ""
            }
        } else {
            // When either time fails to parse, the raw actual or estimated text is shown instead.
            station?.atd ?: station?.etd ?: ""
        }
	}

    @ColorInt
    override fun getMessageFormat(station: TrainServiceStation?): Int {
		val context = baseFragment.context
		return if (context != null) {
			// The colour follows the message text, matched case-insensitively on "delay" or
			// "cancel".
			if (getMessage(station).toLowerCase().contains("delay") || getMessage(station).toLowerCase().contains("cancel")) {
                ContextCompat.getColor(context, R.color.train_delayed)
			} else {
                ContextCompat.getColor(context, R.color.train_on_time)
			}
		} else {
			// Without an attached context, no colour resource can be resolved.
			Color.BLACK
		}
	}

    fun openTrainSchedule(service: TrainStationService) {
    }

}

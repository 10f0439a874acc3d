/*
 * Hosts a train station screen by wiring an injected presenter and view extension to each other
 * and handing both the station data held on the fragment. doInjections passes the name and code to
 * both, gives only the extension the coordinates and the inflated binding, then registers both as
 * main lifecycle delegates. The four station strings and the binding are lateinit and are all read
 * in doInjections, so each must be assigned before it runs.
 */
package com.cysanix.football.ui.travel.train.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTrainStationBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.travel.train.presenter.TrainStationPresenter
import javax.inject.Inject

class TrainStationFragment : BaseFragment(), TrainStationContract {
    lateinit var extension: TrainStationViewExtension
    @Inject set

    lateinit var presenter: TrainStationPresenter
    @Inject set

    lateinit var binding: FragmentTrainStationBinding
    /**
     * No defaults exist for these lateinit strings; reading any of them unassigned in doInjections
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stationName: String
    lateinit var stationCrs: String
    lateinit var latitude: String
    lateinit var longitude: String

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)

        presenter.attachExtension(extension)
        presenter.setStationName(stationName)
        presenter.setStationCode(stationCrs)

        extension.attachPresenter(presenter)
        extension.setStationName(stationName)
        extension.setStationCode(stationCrs)
        extension.setLatitude(latitude)
        extension.setLongitude(longitude)
        extension.setBinding(binding)

        // The array is spread into varargs, with the extension placed before the presenter.
        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTrainStationBinding.inflate(
                inflater,
                container,
                false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment does not receive options menu callbacks.
        setHasOptionsMenu(true)
    }
}

/*
 * Hosts the detail screen for one train service. The caller supplies the origin, destination,
 * station code and service id. doInjections copies these into the injected presenter and view
 * extension, links the two, and registers them for main lifecycle callbacks only.
 */
package com.cysanix.football.ui.travel.train.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTrainServiceBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.travel.train.presenter.TrainServicePresenter
import javax.inject.Inject

class TrainServiceFragment : BaseFragment(), TrainServiceContract {

    @Inject
    lateinit var presenter: TrainServicePresenter

    @Inject
    lateinit var extension: TrainServiceViewExtension

    lateinit var binding: FragmentTrainServiceBinding

    /**
     * This and the three strings below must be assigned before doInjections runs. Reading an unset
     * lateinit property throws.
     */
    lateinit var origin: String

    lateinit var destination: String

    lateinit var stationCrs: String

    lateinit var serviceId: String

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attachView(this)

        presenter.viewExtension = extension
        presenter.serviceId = serviceId
        presenter.stationCrs = stationCrs
        presenter.origin = origin
        presenter.destination = destination
        extension.eventsDelegate = presenter
        extension.origin = origin
        extension.destination = destination
        // This requires onCreateView to have run first, for the same lateinit reason.
        extension.binding = binding

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTrainServiceBinding.inflate(inflater, container, false)
        return binding.root
    }
}

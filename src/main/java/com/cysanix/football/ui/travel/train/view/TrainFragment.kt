/*
 * Hosts the train screen: it inflates its view binding, then connects the injected presenter and
 * view extension to each other and registers both for lifecycle callbacks.
 */
package com.cysanix.football.ui.travel.train.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTrainBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.travel.train.presenter.TrainPresenter
import javax.inject.Inject

class TrainFragment : BaseFragment(), TrainContract {

    @Inject
    lateinit var presenter: TrainPresenter

    @Inject
    lateinit var extension: TrainViewExtension

    lateinit var binding: FragmentTrainBinding

    /**
     * Order matters here: injection must run first so that presenter and extension exist. Reading
     * binding also requires onCreateView to have run already, because reading an unset lateinit
     * property throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attachView(this)
        presenter.setViewExtension(extension)
        extension.eventsDelegate = presenter
        extension.setBinding(binding)
        setMainLifecycleDelegates(extension, presenter)
        setExtraLifecycleDelegates(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // view itself.
        binding = FragmentTrainBinding.inflate(inflater, container, false)
        return binding.root
    }
}
